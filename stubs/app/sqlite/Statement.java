// Stand-in for a shrunk androidx.sqlite (SupportSQLiteStatement) internal that app/support/MultiActionHelper.java uses.
package app.sqlite;

public interface Statement {
    void bindNull(int index);

    void bindString(int index, String value);

    int executeUpdate();
}
