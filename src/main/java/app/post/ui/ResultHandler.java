/*
 * Holds two unrelated one-argument callbacks over five captured objects, selected by kind. Kind 0
 * handles a choice from a coin-purchase prompt: it unlocks a paid video through the collector
 * callback, sends the user to recharge, or opens a main tab, and in every case it then closes the
 * prompt by setting the listener state to false. Any other kind processes one navigation entry and
 * hands the back-stack controller the run of entries since the last one processed.
 */
package app.post.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.compose.runtime.MutableState;

import app.callbacks.BackStackController;
import app.callbacks.Destination;
import app.callbacks.NavEntry;
import app.collections.EmptyList;
import app.functional.Lambda1;
import app.functional.Lambda2;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.nav.NavigationKt;
import app.settings.LocalUserInfo;
import app.text.StringParser;
import app.video.state.VideoPlayerState;

import com.video.bean.PostVideoItem;

import java.util.ArrayList;
import java.util.List;

public final class ResultHandler implements Lambda1 {
    /**
     * The field names do not always match their contents. Kind 0 keeps the video in context and
     * the Context in item, while the other kind keeps a BooleanRef in context and a Bundle in
     * listener.
     */
    public final Object bundle;
    public final Object collector;
    public final Object context;
    public final Object item;
    public final Object listener;
    public final int kind;

    public ResultHandler(Object object, Object object2, Object object3, Object object4, Object object5, int n2) {
        this.kind = n2;
        this.context = object;
        this.item = object2;
        this.collector = object3;
        this.bundle = object4;
        this.listener = object5;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0: {
                // Choice 0 tries to unlock the video, choice 1 opens main tab 6, and any other
                // value only closes the prompt.
                int intValue = (Integer)object;
                Context context = (Context)this.item;
                int n2 = 0;
                if (intValue != 0) {
                    if (intValue == 1) {
                        NavigationKt.openMainTab(6, context, false);
                    }
                } else {
                    LocalUserInfo.INSTANCE.getClass();
                    // A balance that is missing or not numeric parses to null and counts as 0.
                    Integer balance = StringParser.toIntOrNull(LocalUserInfo.current().coinBalance);
                    if (balance != null) {
                        n2 = balance;
                    }
                    long l2 = n2;
                    PostVideoItem postVideoItem = (PostVideoItem)this.context;
                    // The balance must be at least the price and nonzero. For example, balance 50
                    // with price 30 unlocks, balance 20 with price 30 goes to recharge, and
                    // balance 0 goes to recharge even when the price is 0.
                    if (l2 >= postVideoItem.price && n2 != 0) {
                        VideoPlayerState videoPlayerState = (VideoPlayerState)this.bundle;
                        ((Lambda2)this.collector).invoke(postVideoItem, videoPlayerState);
                    } else {
                        NavigationKt.openRechargePage(context);
                    }
                }
                Boolean bl2 = false;
                ((MutableState)this.listener).setValue(bl2);
                return Unit.INSTANCE;
            }
            default: {
                NavEntry entry = (NavEntry)object;
                Intrinsics.checkNotNullParameter(entry, "entry");
                ((BooleanRef)this.context).element = true;
                ArrayList entries = (ArrayList)this.item;
                // Sends the entries from the running start index up to and including this one,
                // then moves the start past it. With start 0 and the entry at index 2, entries 0
                // to 2 are sent and start becomes 3. An entry that is not in the list sends an
                // empty list and leaves start unchanged.
                int indexOf = entries.indexOf(entry);
                List list;
                if (indexOf != -1) {
                    IntRef intRef = (IntRef)this.collector;
                    int start = intRef.element;
                    int end = indexOf + 1;
                    list = entries.subList(start, end);
                    intRef.element = end;
                } else {
                    list = EmptyList.INSTANCE;
                }
                Destination destination = entry.destination;
                ((BackStackController)this.bundle).addToBackStack(destination, (Bundle)this.listener, entry, list);
                return Unit.INSTANCE;
            }
        }
    }
}
