/*
 * Tells the database layer how to create, drop, open and check a two-table schema holding File and
 * Contact rows. The superclass receives schema version 3 together with two hash strings.
 * createAllTables builds both tables plus a master table whose stored hash must equal the first of
 * those strings. onValidateSchema rebuilds the expected shape of each table in memory, compares it
 * with what the connection reports, and returns on the first mismatch. The database instance
 * passed in is used only to start its invalidation tracker when a connection opens.
 */
package app.melbenex.database;

import dbutil.TableInfoReader;

import app.dispatch.ValidationResult;
import app.dispatch.OpenDelegate;

import schema.ColumnInfo;
import schema.TableInfo;

import android.support.v4.media.session.b_2;

import com.bumptech.glide.e_2;
import app.dispatch.RecoveryDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;

import sqlite.SqlConnection;

public final class RecoveryDatabaseCallback extends OpenDelegate {
  public final RecoveryDatabase_Impl database;

  public RecoveryDatabaseCallback(final RecoveryDatabase_Impl database) {
    // The first hash is the same literal written into the master table in createAllTables. A
    // schema change must update both places together, or the stored and expected identities will
    // differ.
    super(3, "d3ae84e2f5bc3b5d6290503952c37937", "52470afe086344f28c797f87f6983a2a");
    this.database = database;
  }

  @Override
  public void createAllTables(final SqlConnection connection) {
    b_2.g(connection, "CREATE TABLE IF NOT EXISTS `File` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT NOT NULL, `path` TEXT NOT NULL, `type` TEXT NOT NULL, `date` TEXT NOT NULL, `origin_recovered_date` INTEGER NOT NULL, `duration` TEXT NOT NULL, `origin_duration` INTEGER NOT NULL, `size` TEXT NOT NULL, `origin_size` INTEGER NOT NULL)");
    b_2.g(connection, "CREATE TABLE IF NOT EXISTS `Contact` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT NOT NULL, `number` TEXT NOT NULL)");
    // The master table uses the fixed row id 42, and INSERT OR REPLACE keeps a single identity row
    // however often the tables are created.
    b_2.g(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
    b_2.g(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd3ae84e2f5bc3b5d6290503952c37937')");
  }

  @Override
  public void dropAllTables(final SqlConnection connection) {
    // Only the two entity tables are dropped; the master table and its identity row survive.
    b_2.g(connection, "DROP TABLE IF EXISTS `File`");
    b_2.g(connection, "DROP TABLE IF EXISTS `Contact`");
  }

  @Override
  public void onCreate(final SqlConnection connection) {

  }

  @Override
  public void onOpen(final SqlConnection connection) {
    // Runs on every open, handing the live connection to the database so it can initialize its
    // invalidation tracker on it.
    database.initInvalidationTracker(connection);
  }

  @Override
  public void onPostMigrate(final SqlConnection connection) {

  }

  @Override
  public void onPreMigrate(final SqlConnection connection) {
    e_2.l(connection);
  }

  @Override
  public ValidationResult onValidateSchema(final SqlConnection connection) {
    // Capacity 10 matches the ten columns in the File CREATE statement. In each ColumnInfo the
    // first argument is 1 only for id, the primary key. The boolean is false only for id, matching
    // the NOT NULL flag on every other column.
    final HashMap<String, ColumnInfo> _columnsFile = new HashMap<String, ColumnInfo>(10);
    _columnsFile.put("id", new ColumnInfo(1, "id", "INTEGER", null, false, 1));
    _columnsFile.put("name", new ColumnInfo(0, "name", "TEXT", null, true, 1));
    _columnsFile.put("path", new ColumnInfo(0, "path", "TEXT", null, true, 1));
    _columnsFile.put("type", new ColumnInfo(0, "type", "TEXT", null, true, 1));
    _columnsFile.put("date", new ColumnInfo(0, "date", "TEXT", null, true, 1));
    _columnsFile.put("origin_recovered_date", new ColumnInfo(0, "origin_recovered_date", "INTEGER", null, true, 1));
    _columnsFile.put("duration", new ColumnInfo(0, "duration", "TEXT", null, true, 1));
    _columnsFile.put("origin_duration", new ColumnInfo(0, "origin_duration", "INTEGER", null, true, 1));
    _columnsFile.put("size", new ColumnInfo(0, "size", "TEXT", null, true, 1));
    _columnsFile.put("origin_size", new ColumnInfo(0, "origin_size", "INTEGER", null, true, 1));
    final HashSet<String> _foreignKeysFile = new HashSet<String>(0);
    final HashSet<String> _indicesFile = new HashSet<String>(0);
    final TableInfo _infoFile = new TableInfo("File", _columnsFile, _foreignKeysFile, _indicesFile);
    // The table's actual shape is read from the connection and compared with equals. If File
    // differs, Contact is never checked, and the message shows the expected shape followed by the
    // found one.
    final TableInfo _existingFile = TableInfoReader.read(connection, "File");
    if (!_infoFile.equals(_existingFile)) {
      return new ValidationResult(false, "File(com.tallelio.melbenex.model.FileEntity).\n"
              + " Expected:\n" + _infoFile + "\n"
              + " Found:\n" + _existingFile);
    }
    // Same check for Contact; capacity 3 and the three entries mirror its CREATE statement.
    final HashMap<String, ColumnInfo> _columnsContact = new HashMap<String, ColumnInfo>(3);
    _columnsContact.put("id", new ColumnInfo(1, "id", "INTEGER", null, false, 1));
    _columnsContact.put("name", new ColumnInfo(0, "name", "TEXT", null, true, 1));
    _columnsContact.put("number", new ColumnInfo(0, "number", "TEXT", null, true, 1));
    final HashSet<String> _foreignKeysContact = new HashSet<String>(0);
    final HashSet<String> _indicesContact = new HashSet<String>(0);
    final TableInfo _infoContact = new TableInfo("Contact", _columnsContact, _foreignKeysContact, _indicesContact);
    final TableInfo _existingContact = TableInfoReader.read(connection, "Contact");
    if (!_infoContact.equals(_existingContact)) {
      return new ValidationResult(false, "Contact(com.tallelio.melbenex.model.ContactEntity).\n"
              + " Expected:\n" + _infoContact + "\n"
              + " Found:\n" + _existingContact);
    }
    // Reached only when both tables match; a true result with a null message marks success.
    return new ValidationResult(true, null);
  }
}
