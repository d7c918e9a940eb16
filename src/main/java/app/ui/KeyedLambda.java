/*
 * Holds one string; type 0 writes it into a settings Editor under SettingsKeys.channel, and every
 * other type returns it unchanged.
 */
package app.ui;

import kotlin.Unit;
import app.functional.Lambda1;
import kotlin.reflect.KProperty;
import settings.Editor;
import settings.SettingKey;
import settings.SettingsDelegates;
import settings.SettingsKeys;

public final class KeyedLambda implements Lambda1 {
    public final int $type;
    public final String arg;

       public KeyedLambda( String it,int type) {
    this.$type = type;
        this.arg = it;
                }

    @Override
    public final Object invoke(Object $this$) {
        String it = this.arg;
        switch (this.$type) {
            case 0: {
                       // For type 0 the argument must be an Editor, and the call returns Unit.
                       Editor editor = (Editor) $this$;
                        KProperty<Object>[] properties = SettingsDelegates.$$delegatedProperties;
                     SettingKey settingKey = SettingsKeys.channel;
                      KProperty<Object> property = SettingsDelegates.$$delegatedProperties[2];
                     editor.set(settingKey, it);
                     return Unit.INSTANCE;
                             }
              default: {
                      ((Integer) $this$).intValue();
                      // The argument must be an Integer, but its value does not change the result:
                      // invoke(0) and invoke(5) both return the stored string.
                      return it;
              }
          }
        }
}
