// androidx.sqlite's SupportSQLiteOpenHelper under an invented name (openhelper.OpenHelper), named by
// app.dispatch.DelegatingBridge: points at the real class.
package openhelper

typealias OpenHelper = androidx.sqlite.db.SupportSQLiteOpenHelper
