// Stand-in for a shrunk Room (SharedSQLiteStatement) internal that app/support/MultiActionHelper.java uses.
package androidx.room;

public abstract class h0_2 extends SharedSQLiteStatement {
    public h0_2(z_2 database) {
        super(database);
    }

    /** The query of this statement. */
    public abstract String b();

    @Override
    protected String createQuery() {
        return b();
    }

    public app.sqlite.Statement a() {
        final androidx.sqlite.db.SupportSQLiteStatement statement = acquire();
        return new app.sqlite.Statement() {
            @Override
            public void bindNull(int index) {
                statement.bindNull(index);
            }

            @Override
            public void bindString(int index, String value) {
                statement.bindString(index, value);
            }

            @Override
            public int executeUpdate() {
                return statement.executeUpdateDelete();
            }
        };
    }

    /**
     * Empty here: nothing calls SharedSQLiteStatement.release, so every a() after the first
     * compiles a new statement.
     */
    public void c(app.sqlite.Statement statement) {
    }
}
