/*
 * Holds the API client and an Android context together; neither field changes after construction,
 * and only the API client goes through checkNotNullParameter.
 */
package app.chat;

import android.content.Context;
import intrinsics.KotlinIntrinsics;
import ru.talrotia.gpt.chat.data.api.OpenAIApi;

public final class OpenAiApiHolder {

    public final Context context;

    public final OpenAIApi api;

    public OpenAiApiHolder(OpenAIApi openAIApi, Context context) {
        KotlinIntrinsics.checkNotNullParameter("openAIApi", openAIApi);
        this.api = openAIApi;
        this.context = context;
    }
}
