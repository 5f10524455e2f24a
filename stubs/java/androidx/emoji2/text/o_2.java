// Stand-in for androidx.emoji2 (not to be had here): the font provider's metadata loader.
// It reads no font: on its executor it reports the provider's metadata loaded.
package androidx.emoji2.text;

import java.util.concurrent.Executor;

public class o_2 implements h_2 {
    public final Object d = new Object();
    public Executor f;

    @Override
    public void a(j_2 callback) {
        synchronized (d) {
            try {
                f.execute(callback::a);
            } catch (RuntimeException e) {
                callback.b(e);
            }
        }
    }
}
