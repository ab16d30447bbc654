/*
 * Hilt activity component that injects MainActivity's members through injectMainActivity.
 */
package app.chat.startup;

import dagger.hilt.android.components.ActivityComponent;
import ru.talrotia.gpt.chat.MainActivity;

public interface ActivityInjector extends ActivityComponent {
  void injectMainActivity(MainActivity mainActivity);
}
