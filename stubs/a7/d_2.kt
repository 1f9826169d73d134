/*
 * Stand-in for the rating-dialog library's threshold enum (the library is not served by any
 * registry here; the app calls it by its shrunk names). Only the constant the app names.
 */
package a7

/** The least number of stars that counts as a good rating. */
enum class d_2 { FOUR }
