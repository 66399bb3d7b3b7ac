/*
 * Stand-in for SQLCipher's net.sqlcipher.SQLException (net.zetetic:android-database-sqlcipher). The
 * served SQLCipher carries a native library built for Android devices, which cannot load on the JVM
 * under Robolectric, so the SQLCipher classes the app calls are replaced by ones that use the
 * framework's SQLite, without encryption. This is the error type the app declares.
 */
package net.sqlcipher;

public class SQLException extends android.database.SQLException {
}
