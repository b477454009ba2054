// Stand-ins for Google datatransport's ClientMetrics (z3.a_2) and LogEventDropped.Reason (z3.c_2) that R8 merged into app.dispatch.DelegatingAdapter; nothing in the app calls them.
package z3

class a_2

enum class c_2 {
    /**
     * datatransport's LogEventDropped.Reason has more values.
     */
    MESSAGE_TOO_OLD
}
