// Stand-in for androidx.emoji2 (not to be had here): an emoji config, holding its metadata loader.
package androidx.emoji2.text;

public class f_2 {
    public final h_2 b;

    public f_2(h_2 loader) {
        this.b = loader;
    }
}
