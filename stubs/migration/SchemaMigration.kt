// Room's Migration under an invented name (migration.SchemaMigration), named by app.dispatch.DelegatingBridge: points at
// the real class.
package migration

typealias SchemaMigration = androidx.room.migration.Migration
