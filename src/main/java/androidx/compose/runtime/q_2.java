/*
 * Runs one of two deferred actions chosen by kind, using four captured objects. Kind 0 calls g0 on
 * the s_2 owner with the parts of a u1_2 change. During that call it temporarily swaps in a given
 * scope and group, clears the o and v fields, and forces the reader's inside flag to false. Every
 * swapped field is restored in finally blocks, even if g0 throws. The other kind tears down a
 * video surface: it releases the Surface held in a state, clears three states and detaches the
 * surface from the ExoPlayer.
 */
package androidx.compose.runtime;

import android.util.Log;
import android.view.Surface;

import androidx.media3.exoplayer.ExoPlayer;

import base.UnitValue;

import changes.ReaderState;
import changes.Scope;

import app.functional.Lambda0;

import hashcollections.ScopeStack;

public final class q_2 implements Lambda0 {
    public final int kind;
    public final Object owner;
    public final Object first;
    public final Object second;
    public final Object third;

    public q_2(Object owner, Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        Object owner = this.owner;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (this.kind) {
            case 0: {
                Scope scope = (Scope) first;
                s3_2 group = (s3_2) second;
                u1_2 change = (u1_2) third;
                s_2 composer = (s_2) owner;
                ReaderState reader = composer.M;
                Scope previousScope = reader.scope;
                try {
                    // The nested try blocks undo the swaps in reverse order: inside is restored
                    // first, then G, o and v, and the reader's scope last.
                    reader.scope = scope;
                    s3_2 previousGroup = composer.G;
                    int[] previousIndices = composer.o;
                    ScopeStack<p2_2> previousStack = composer.v;
                    // o and v are nulled for the duration of g0, and their saved values are put
                    // back afterwards.
                    composer.o = null;
                    composer.v = null;
                    try {
                        composer.G = group;
                        boolean wasInside = reader.inside;
                        try {
                            // inside stays false only while g0 runs; its earlier value returns
                            // afterwards, including when g0 throws.
                            reader.inside = false;
                            composer.g0(change.a, change.g, change.b);
                        } finally {
                            reader.inside = wasInside;
                        }
                    } finally {
                        composer.G = previousGroup;
                        composer.o = previousIndices;
                        composer.v = previousStack;
                    }
                } finally {
                    reader.scope = previousScope;
                }
                return UnitValue.INSTANCE;
            }
            default: {
                // Here first holds the Surface, second and third are further MutableStates, and
                // owner is the ExoPlayer.
                MutableState surfaceState = (MutableState) first;
                Surface surface = (Surface) surfaceState.getValue();
                // A null surface is not released, but all the states are still cleared and the
                // player's surface is still detached.
                if (surface != null) {
                    surface.release();
                }
                // The state is cleared after release, so it no longer holds a surface that has
                // been released.
                surfaceState.setValue(null);
                ((MutableState) second).setValue(null);
                ((MutableState) third).setValue(Boolean.FALSE);
                ((ExoPlayer) owner).clearVideoSurface();
                Log.d("VideoPlayer", "TextureView Surface \u9500\u6bc1");
                return UnitValue.INSTANCE;
            }
        }
    }
}
