package app.chat.db;

import persistence.RoomDatabase;

public final class ConversationDao {
    public final RoomDatabase database;
    public final ConversationStatements deleteConversation;
    public final ConversationInsertAdapter insertConversation;
    public final ConversationStatements updateCreatedAt;
    public final ConversationStatements updateDraft;

    public ConversationDao(RoomDatabase database) {
        this.database = database;
        // The OR FAIL insert and both delete/update adapters are built but not kept. Only the
        // REPLACE insert is stored.
        new ConversationInsertAdapter(database, 0);
        this.insertConversation = new ConversationInsertAdapter(database, 1);
        new ConversationDeleteUpdateAdapter(database, 0);
        new ConversationDeleteUpdateAdapter(database, 1);
        // Variants 0, 1 and 2 map to delete by id, draft update and createdAt update.
        this.deleteConversation = new ConversationStatements(database, 0);
        this.updateDraft = new ConversationStatements(database, 1);
        this.updateCreatedAt = new ConversationStatements(database, 2);
    }
}
