package speech

/**
 * The messaging topics of the non-subscriber groups; a launch from one of them opens settings
 * first (BaseActivity.fromGroup).
 */
enum class TopicGroup(val topic: String) {
    /**
     * The topic string, not the constant name, is the value carried; renaming a constant leaves it
     * unchanged.
     */
    GROUP_NON_SUBSCRIBERS("non_subscribers"),
    GROUP_TEST_NON_SUBSCRIBERS("test_non_subscribers")
}
