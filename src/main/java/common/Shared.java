/*
 * A non-instantiable holder of static bridges of three kinds. The Kotlin runtime helpers forward
 * straight to Intrinsics, ResultKt and the coroutine intrinsics. The five composable entries share
 * one shape: open a restart group under a fixed key, call the body with the group's composer,
 * close the group, then register a restart lambda built from the same arguments. The lazy-layout
 * entries cast their untyped arguments to the foundation types and pass them on, so a wrong type
 * fails with ClassCastException.
 */
package common;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItemKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.ui.Modifier;

import chat.ui.screens.ChatScreenContent;
import chat.ui.screens.ChatScreensKt;
import chat.ui.screens.ConversationContent;
import chat.ui.screens.MaterialContent;
import chat.ui.screens.ThemedContainer;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugProbesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import ru.talrotia.gpt.chat.ui.conversations.ConversationViewModel;
import ru.talrotia.gpt.chat.ui.subscriptions.SubscriptionsViewModel;

/**
 * A merged static holder. The members here are Kotlin's runtime checks and coroutine intrinsics the compiled
 * lambdas call, the chat app's composables in their compiled form (composer passed in; each opens a restart group
 * whose restart lambda is its case of ChatScreenContent, ConversationContent, MaterialContent or ThemedContainer),
 * and lazy-layout pieces of Compose foundation.
 */
public final class Shared {

    /**
     * The private constructor leaves the statics as the only way in.
     */
    private Shared() {
    }

    /** Throws when a non-null parameter is null (Intrinsics.checkNotNullParameter). */
    public static void requireArgument(String name, Object value) {
        // Note the order: name first here, value first in Intrinsics; a null value throws an
        // exception whose message names the parameter.
        Intrinsics.checkNotNullParameter(value, name);
    }

    /** Rethrows the exception a coroutine was resumed with (kotlin.ResultKt.throwOnFailure). */
    public static void throwOnFailure(Object result) {
        // A failure box makes this throw its exception; any other value passes through without
        // effect.
        ResultKt.throwOnFailure(result);
    }

    /** Kotlin's failure box for a coroutine resumed with an exception (kotlin.ResultKt.createFailure). */
    public static Object failure(Throwable exception) {
        // The box is what throwOnFailure later unwraps and rethrows.
        return ResultKt.createFailure(exception);
    }

    /** The continuation wrapped by its dispatcher (Continuation.intercepted). */
    public static Continuation<Object> intercepted(Continuation<Object> continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }

    /** Tells the debug probes the coroutine suspended (DebugProbesKt.probeCoroutineSuspended). */
    public static void probeSuspended(Continuation<?> frame) {
        DebugProbesKt.probeCoroutineSuspended(frame);
    }

    /** The chat destination: the tier line over the open conversation (ChatScreensKt.ChatScreenBody). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void ChatScreen(Function0 onOpenSubscriptions, ConversationViewModel conversationModel, SubscriptionsViewModel subscriptionsModel, Composer composer, int changed) {
        // The key must stay fixed and distinct from the other groups here, since the runtime
        // matches groups by key across recompositions.
        Composer group = composer.startRestartGroup(0x43687453);
        ChatScreensKt.ChatScreenBody(onOpenSubscriptions, conversationModel, subscriptionsModel, group, 0);
        ScopeUpdateScope scope = group.endRestartGroup();
        // endRestartGroup returns null when the runtime has no scope to restart, so the restart
        // lambda is registered only when one exists.
        if (scope != null) {
            scope.updateScope((Function2) new ChatScreenContent(onOpenSubscriptions, conversationModel, subscriptionsModel, changed, 10));
        }
    }

    /** The drawer's stored conversations (ChatScreensKt.ConversationListBody). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void ConversationList(ColumnScope scope, Function1 onSelected, ConversationViewModel conversationModel, Composer composer, int changed, int defaults) {
        Composer group = composer.startRestartGroup(0x436f6e4c);
        ChatScreensKt.ConversationListBody(scope, onSelected, conversationModel, group, 0);
        ScopeUpdateScope update = group.endRestartGroup();
        if (update != null) {
            // Both ConversationContent restarts differ only in their arguments and trailing
            // number, 4 here and 5 below.
            update.updateScope((Function2) new ConversationContent(scope, onSelected, conversationModel, changed, defaults, 4));
        }
    }

    /** The open conversation's messages (ChatScreensKt.ConversationScreenBody). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void ConversationScreen(Modifier modifier, Function0 onRetry, ConversationViewModel conversationModel, Composer composer, int changed, int defaults) {
        Composer group = composer.startRestartGroup(0x436f6e53);
        // A null modifier falls back to Modifier.Companion for the body; the restart lambda gets
        // the original, possibly null, modifier.
        ChatScreensKt.ConversationScreenBody(modifier == null ? Modifier.Companion : modifier, onRetry, conversationModel, group, 0);
        ScopeUpdateScope update = group.endRestartGroup();
        if (update != null) {
            update.updateScope((Function2) new ConversationContent(modifier, onRetry, conversationModel, changed, defaults, 5));
        }
    }

    /** A tappable panel around its content (ChatScreensKt.ActionPanelBody); the layout config is not read. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void ActionPanel(Function0 onClick, Modifier modifier, Object config, Function2 content, Composer composer, int changed, int defaults) {
        Composer group = composer.startRestartGroup(0x41637450);
        // As above, null means the empty Modifier; config reaches only the restart lambda.
        ChatScreensKt.ActionPanelBody(onClick, modifier == null ? Modifier.Companion : modifier, content, group, 0);
        ScopeUpdateScope update = group.endRestartGroup();
        if (update != null) {
            update.updateScope((Function2) new MaterialContent(onClick, modifier, config, content, changed, defaults, 0));
        }
    }

    /** The content laid out in a row (ThemedContainer's row case). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void ThemedContent(Function3 content, Composer composer, int changed) {
        Composer group = composer.startRestartGroup(0x54686d43);
        // The same class draws now with a trailing 1 and serves as the restart lambda with 0; it
        // is invoked with the group's composer and the caller's changed flags.
        new ThemedContainer(content, changed, 1).invoke(group, changed);
        ScopeUpdateScope update = group.endRestartGroup();
        if (update != null) {
            update.updateScope((Function2) new ThemedContainer(content, changed, 0));
        }
    }

    /**
     * A lazy layout's prefetcher (foundation 1.5's LazyLayoutPrefetcher). Compose 1.7 prefetches inside LazyLayout
     * itself, so nothing is composed here.
     */
    public static void ItemLayout(Object prefetchState, Object itemContentFactory, Object subcomposeLayoutState, Composer composer, int changed) {
    }

    /** One item of a lazy layout, its saved state kept under its key (foundation's SkippableItem). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void ListItem(Object itemProvider, Object key, int index, Object saveableStateHolder, Composer composer, int changed) {
        ((SaveableStateHolder) saveableStateHolder).SaveableStateProvider(key, (Function2) (Function2<Composer, Integer, Unit>) (c, n) -> {
            ((LazyLayoutItemProvider) itemProvider).Item(index, key, c, 0);
            // The content ignores its integer argument and composes the item with changed 0; its
            // saved state is stored under key, so an item that leaves and returns under the same
            // key gets that state back.
            return Unit.INSTANCE;
        }, composer, 0);
    }

    /** One item of a lazy layout that stays composed while pinned (LazyLayoutPinnableItem). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void SlotItem(Object key, int index, Object pinnedItemList, Function2 content, Composer composer, int changed) {
        // pinnedItemList must be a LazyLayoutPinnedItemList; the caller's changed flags pass
        // through unchanged.
        LazyLayoutPinnableItemKt.LazyLayoutPinnableItem(key, index, (LazyLayoutPinnedItemList) pinnedItemList, content, composer, changed);
    }
}
