// Stand-in for Room >= 2.7's RoomOpenDelegate (version, identity hash, legacy hash; schema callbacks on a connection),
// the base of app.melbenex.database.RecoveryDatabaseCallback; nothing in the app calls it (room-compiler 2.6.1
// generates its own open helper delegate inside RecoveryDatabase_Impl).
package app.dispatch;

import sqlite.SqlConnection;

public abstract class OpenDelegate {
    public final int version;
    public final String identityHash;
    public final String legacyIdentityHash;

    public OpenDelegate(int version, String identityHash, String legacyIdentityHash) {
        this.version = version;
        this.identityHash = identityHash;
        this.legacyIdentityHash = legacyIdentityHash;
    }

    public abstract void createAllTables(SqlConnection connection);

    public abstract void dropAllTables(SqlConnection connection);

    public abstract void onCreate(SqlConnection connection);

    public abstract void onOpen(SqlConnection connection);

    public abstract void onPostMigrate(SqlConnection connection);

    public abstract void onPreMigrate(SqlConnection connection);

    public abstract ValidationResult onValidateSchema(SqlConnection connection);
}
