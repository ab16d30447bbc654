/*
 * Blocking message storage with no suspending calls: reads take a conversation id, while
 * undoInsertMessage takes one message's id.
 */
package app.chat;

import ru.talrotia.gpt.chat.models.MessageModel;

/**
 * Stores chat messages.
 */
public interface MessageRepositoryRef {

    /**
     * Stores the message and returns it as read back from storage, or null when it cannot be read back.
     */
    MessageModel insertMessage(MessageModel message);

    java.util.List<MessageModel> getMessages(long conversationId);

    void undoInsertMessage(long id);
}
