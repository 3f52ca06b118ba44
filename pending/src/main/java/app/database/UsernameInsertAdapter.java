package app.database;

import x2.j_2;

public final class UsernameInsertAdapter extends x2.d_2 {
    public UsernameInsertAdapter(j_2 database) {
        super(database);
    }

    /**
     * nullif(?, 0) stores a userId of 0 as NULL so the database picks the id; a constraint
     * conflict aborts the statement.
     */
    @Override
    public final String b() {
        return "INSERT OR ABORT INTO `usernames` (`mId`,`user_name`) VALUES (nullif(?, 0),?)";
    }

    @Override
    public final void d(B2.f_2 stmt, Object o) {
        UsernameEntity entity = (UsernameEntity) o;
        stmt.v(entity.userId, 1);
        stmt.n(2, entity.userName);
    }
}
