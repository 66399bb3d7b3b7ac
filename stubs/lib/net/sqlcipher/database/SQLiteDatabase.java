/*
 * Stand-in for SQLCipher's net.sqlcipher.database.SQLiteDatabase (net.zetetic:android-database-sqlcipher).
 * The served SQLCipher carries a native library built for Android devices, which cannot load on the
 * JVM under Robolectric. This stand-in hands the calls the app makes to the framework's SQLite
 * (android.database.sqlite.SQLiteDatabase) and ignores the passphrase: databases are NOT encrypted.
 * SQL that only SQLCipher understands (ATTACH ... KEY, sqlcipher_export) fails in the framework's
 * SQLite with its usual error.
 */
package net.sqlcipher.database;

import android.content.Context;
import android.database.Cursor;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public class SQLiteDatabase {

    /** Stand-in for SQLCipher's CursorFactory parameter; the app passes null. */
    public interface CursorFactory {
    }

    private final android.database.sqlite.SQLiteDatabase database;

    SQLiteDatabase(android.database.sqlite.SQLiteDatabase database) {
        this.database = database;
    }

    /** The passphrase bytes for the characters, in UTF-8. */
    public static byte[] getBytes(char[] passphrase) {
        ByteBuffer bytes = StandardCharsets.UTF_8.encode(CharBuffer.wrap(passphrase));
        return Arrays.copyOfRange(bytes.array(), bytes.position(), bytes.limit());
    }

    /** The framework's SQLite needs no library to be loaded. */
    public static void loadLibs(Context context) {
    }

    public static SQLiteDatabase openOrCreateDatabase(File file, String password, CursorFactory factory) {
        return new SQLiteDatabase(android.database.sqlite.SQLiteDatabase.openOrCreateDatabase(file, null));
    }

    public static SQLiteDatabase openDatabase(String path, String password, CursorFactory factory, int flags) {
        return new SQLiteDatabase(android.database.sqlite.SQLiteDatabase.openDatabase(path, null, flags));
    }

    public void execSQL(String sql) {
        database.execSQL(sql);
    }

    /** Runs a statement whose rows, if any, are not needed. */
    public void rawExecSQL(String sql) {
        Cursor cursor = database.rawQuery(sql, null);
        try {
            cursor.moveToFirst();
        } finally {
            cursor.close();
        }
    }

    public Cursor query(String sql) {
        return database.rawQuery(sql, null);
    }

    public int getVersion() {
        return database.getVersion();
    }

    public void setVersion(int version) {
        database.setVersion(version);
    }

    public void close() {
        database.close();
    }
}
