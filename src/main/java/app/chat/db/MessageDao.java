package app.chat.db;

/**
 * Room's DAO type for the Messages table. MessageDaoImpl is its implementation; the insert and read-back are written
 * out in MessageDaoRepository, so the interface itself declares nothing.
 */
public interface MessageDao {
}
