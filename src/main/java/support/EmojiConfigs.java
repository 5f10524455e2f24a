/*
 * Returns a config only when some content provider answers the emoji font load action; otherwise
 * it returns null, so callers must check for null.
 */
package support;

import android.content.Context;
import android.content.Intent;

import androidx.emoji2.text.f_2;
import androidx.emoji2.text.o_2;

public final class EmojiConfigs {
    public static f_2 create(Context context) {
        Intent fontRequest = new Intent("androidx.content.action.LOAD_EMOJI_FONT");
        if (context.getPackageManager().queryIntentContentProviders(fontRequest, 0).isEmpty()) return null;
        return new f_2(new o_2());
    }
}
