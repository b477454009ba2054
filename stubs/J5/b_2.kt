// Stand-in for Firebase platforminfo's UserAgentPublisher (J5.b_2) that R8 merged into app.dispatch.DelegatingAdapter; nothing in the app calls it.
package J5

class b_2
