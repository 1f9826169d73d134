/*
 * Stand-in for the rating-dialog library's feedback-mail settings (not served here): the address
 * and the text a low rating's feedback mail is sent with.
 */
package a7

class b_2(val email: String, val text: String)
