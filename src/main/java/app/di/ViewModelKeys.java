package app.di;

import app.chat.startup.ActivityInjector;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Holds both parent components so activity-level lookups can reach singleton and retained
 * bindings.
 */
public final class ViewModelKeys implements viewmodel.ActivityEntryPoint, viewmodel.ViewModelKeysEntryPoint, component.ComponentMarker, ActivityInjector {
  public final ActivityRetainedComponentImpl activityRetainedComponent;
  public final SingletonComponentImpl singletonComponent;

  public ViewModelKeys(SingletonComponentImpl singletonComponent,
      ActivityRetainedComponentImpl activityRetainedComponent) {
    this.singletonComponent = singletonComponent;
    this.activityRetainedComponent = activityRetainedComponent;
  }

  /**
   * Returns an unmodifiable set. With three fixed names the last branch is the one taken, and any
   * duplicate name would collapse in the HashSet.
   */
  public final Set viewModelClassNames() {
    ArrayList classNameList = new ArrayList<String>(3);
        classNameList.add("ru.talrotia.gpt.chat.ui.conversations.ConversationViewModel");
        classNameList.add("ru.talrotia.gpt.chat.MainViewModel");
        classNameList.add("ru.talrotia.gpt.chat.ui.subscriptions.SubscriptionsViewModel");
    if (classNameList.isEmpty()) {
      return Collections.emptySet();
    } else if(classNameList.size() == 1) {
      return Collections.singleton(classNameList.get(0));
    } else {
      return Collections.unmodifiableSet(new HashSet(classNameList));
    }
  }
}
