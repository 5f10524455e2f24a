// Stand-in for androidx.emoji2 (not to be had here): a font metadata loader.
package androidx.emoji2.text;

public interface h_2 {
    void a(j_2 callback);
}
