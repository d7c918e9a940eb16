/*
 * Packs twenty-seven unrelated zero-argument suppliers into one Lambda0, chosen by the type given
 * at construction, with one stored object cast to whatever that branch needs. Some branches
 * compute a value, such as a tab index, a list size, a colour triple or a list of classpath roots.
 * Others change view-model or player state, finish an activity or register an observer, and return
 * Unit. Every branch runs inside one try block whose catch hands the Throwable to rethrow$, so
 * checked exceptions from the classpath branch leave invoke unwrapped.
 */
package app.ui;

import android.content.ComponentCallbacks;

import androidx.fragment.app.Fragment;

import ai.syreno.AIMakeViewModel;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import collections.CollectionsKt;
import com.google.accompanist.drawablepainter.DrawablePainter;
import com.google.accompanist.drawablepainter.DrawablePainter$a;
import com.video.activities.CategoryNavActivity;
import com.video.activities.GameWithdrawalActivity;
import com.video.activities.MyCollectionActivity;
import com.video.activities.ShortVideoDetailActivity;
import com.video.api.param.PostTagItem;
import com.video.bean.Video;
import com.video.business.discovery.profileQuery.ProfileQueryVm;
import app.comics.detail.ComicsDetailVm;
import app.comics.ui.ComicsReadVm;
import files.FileSystem;
import files.Path;
import files.ZipFileSystem;
import app.functional.Lambda0;
import app.sollarel.SollaRelVM;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import lifecycle.LifecycleHost;
import lifecycle.OwnerObserver;
import navhost.IconName;
import offset.OffsetHolder;
import app.video.state.VideoPlayerState;
import publish.PublishPostVm;
import kotlin.reflect.KProperty;
import scanner.ClasspathScanner;
import scanner.ZipFiles;
import search.result.SearchResultVm;
import app.shortvideo.sideitems.VideoSideItems;
import app.settings.LocalData;
import text.StringPrefixes;
import text.StringSearch;
import text.Token;
import theme.ColorScheme;
import transition.TransitionState;

import java.io.File;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;

import org.koin.android.scope.ComponentCallbacksExtKt;
import org.koin.androidx.viewmodel.ext.android.ViewModelLazyKt;

public final class SwitchSupplier implements Lambda0 {
    public final int $type;
    public final Object arg;

   /**
    * Type comes first here; values from 0 to 25 have their own branch and any other value reads a
    * ColorScheme.
    */
   public SwitchSupplier( int type, Object arg) {
        this.$type = type;
        this.arg = arg;
    }

    @Override
    public final Object invoke() {
      // getResources and toURI in branch 24 throw checked exceptions; the catch below lets them
      // pass without a throws clause on invoke.
      try {
        switch (this.$type) {
         case 0:
           return ((PageState) this.arg).value;
         case 1:
       {
          String iconName = ((IconName) this.arg).name;
          // A null icon name yields null rather than a Token.
          return iconName != null ? new Token(iconName, 0) : null;
     }
    case 2:
    {
            return ComponentCallbacksExtKt.a((ComponentCallbacks) this.arg);
    }
   case 3:
    {
         androidx.compose.foundation.lazy.layout.m1_2 it = (androidx.compose.foundation.lazy.layout.m1_2) this.arg;
            return Float.valueOf((float) (it.k.a() - it.k.c()));
     }
        case 4: {
          return ((androidx.compose.runtime.s_2) this.arg).S();
   }
        case 5: {
         ((ProfileQueryVm) this.arg).setHasFuzzyResult(true);
          return Unit.INSTANCE;
    }
        // Branches 6 to 9 each finish one specific activity class; an arg of another class throws
        // ClassCastException.
        case 6: {
          ((CategoryNavActivity) this.arg).finish();
            return Unit.INSTANCE;
        }
        case 7: {
    ((GameWithdrawalActivity) this.arg).finish();
          return Unit.INSTANCE;
        }
        case 8: {
          ((MyCollectionActivity) this.arg).finish();
          return Unit.INSTANCE;
    }
       case 9: {
       ((ShortVideoDetailActivity) this.arg).finish();
          return Unit.INSTANCE;
        }
        case 10: {
          ((VideoPlayerState) this.arg).resumePlayback();
          return Unit.INSTANCE;
        }
        case 11:
          ((SollaRelVM) this.arg).loadGameUserInfo(false);
          return Unit.INSTANCE;
        case 12: {
          LifecycleHost lifecycleHost = (LifecycleHost) this.arg;
          // Each call builds a new OwnerObserver around the same host and adds it to that host's
          // lifecycle.
          lifecycleHost.getLifecycle().addObserver(new OwnerObserver(lifecycleHost));
    return Unit.INSTANCE;
      }
        case 13: {
          // Every call appends a fresh PostTagItem, so two calls leave two new entries.
          PostTagItem item = new PostTagItem(null, null, 3, null);
          ((PublishPostVm) this.arg).tagItems.add(item);
          return Unit.INSTANCE;
        }
    case 14:
        {
         // The comparison is strict, so exactly 0.0f yields FALSE.
         return Boolean.valueOf(((androidx.compose.runtime.z3) ((OffsetHolder) this.arg).state).n() > 0.0f);
        }
      case 15:
      {
           ((androidx.compose.runtime.MutableState) ((ObjectRef) this.arg).element).setValue(Boolean.TRUE);
           return Unit.INSTANCE;
      }
        case 16:
             // Index of the last tab: three tabs give 2, and an empty tab list gives -1.
             return Integer.valueOf(((SearchResultVm) this.arg).getTabs().size() - 1);
        case 17: 
        {
         return new DrawablePainter$a((DrawablePainter) this.arg);
      }
      case 18: 
     {
          return ViewModelLazyKt.b((Fragment) this.arg);
    }
     case 19:
{
        androidx.compose.runtime.MutableState isRefreshing = ((ComicsDetailVm) this.arg).isRefreshing;
        ((androidx.compose.runtime.MutableState) isRefreshing).setValue(Boolean.FALSE);
          return Unit.INSTANCE;
      }
      case 20:
  {
           androidx.compose.runtime.MutableState<Boolean> submitting = ((AIMakeViewModel) this.arg).submitting;
           ((androidx.compose.runtime.MutableState) submitting).setValue(Boolean.FALSE);
               return Unit.INSTANCE;
     }
        case 21:
{
          return Integer.valueOf(((List) this.arg).size());
      }
     case 22:
   {
      Video video = (Video) this.arg;
      boolean selected = video.isSelected();
      long id = video.id;
      if (selected) {
   // selectedIds is static and shared by every caller, so this mirrors the video's current
   // selection there: selected adds the id and unselected removes it.
   VideoSideItems.selectedIds.add(id);
       } else {
VideoSideItems.selectedIds.remove(id);
    }
         return Unit.INSTANCE;
      }
      case 23:
     {
TransitionState uiState = (TransitionState) this.arg;
           // FALSE only when all three hold: current equals target, the offset check against
           // Long.MIN_VALUE passes, and finished is false; if any one fails the branch returns
           // TRUE.
           boolean z = Intrinsics.areEqual(((androidx.compose.runtime.MutableState) uiState.current).getValue(), uiState.target.getValue()) && ((androidx.compose.runtime.b4_2) uiState.offset).b() == Long.MIN_VALUE && !((Boolean) ((androidx.compose.runtime.MutableState) uiState.finished).getValue()).booleanValue();
            return Boolean.valueOf(!z);
     }
    case 24:
    {
        // Collects the class loader's file directories and jar roots
        ClasspathScanner classpathScanner = (ClasspathScanner) this.arg;
        ClassLoader classLoader = classpathScanner.classLoader;
        // Only URLs whose protocol is exactly "file" become pairs of the scanner's file system and
        // the converted path; other protocols are skipped.
        Enumeration<URL> resources = classLoader.getResources("");
        Intrinsics.checkNotNullExpressionValue("getResources(...)", resources);
        Iterable iterable = Collections.list(resources);
        Intrinsics.checkNotNullExpressionValue("list(...)", iterable);
        ArrayList list = new ArrayList<>();
        Iterator iterator = iterable.iterator();
        FileSystem fileSystem;
        while (true) {
            boolean hasNext = iterator.hasNext();
            // fileSystem is read on every pass, including the one that breaks, so it is set even
            // when no URL was found; the jar loop needs it as the base for openZip.
            fileSystem = classpathScanner.fileSystem;
            if (!hasNext) {
                break;
            }
            URL url = (URL) iterator.next();
            Intrinsics.checkNotNull(url);
            Pair pair;
            if (!Intrinsics.areEqual(url.getProtocol(), "file")) {
                pair = null;
            } else {
                String separator = Path.SEPARATOR;
                URI uri = url.toURI();
                Path path = Path.Companion.get(new File(uri));
                pair = new Pair<>(fileSystem, path);
            }
            if (pair != null) {
                list.add(pair);
            }
        }
        Enumeration<URL> manifests = classLoader.getResources("META-INF/MANIFEST.MF");
        Intrinsics.checkNotNullExpressionValue("getResources(...)", manifests);
        Iterable manifestList = Collections.list(manifests);
        Intrinsics.checkNotNullExpressionValue("list(...)", manifestList);
        ArrayList jarList = new ArrayList<>();
        for (URL url : (Iterable<URL>) manifestList) {
            Intrinsics.checkNotNull(url);
            String s = url.toString();
            Intrinsics.checkNotNullExpressionValue("toString(...)", s);
            Pair pair;
            int bangIndex;
            // For "jar:file:/lib/x.jar!/META-INF/MANIFEST.MF" the "!" is found, substring(4, bang)
            // gives "file:/lib/x.jar", and that jar is opened as a zip file system; URLs without
            // the prefix or the "!" are skipped.
            if (StringPrefixes.startsWith(s, "jar:file:", false) && (bangIndex = StringSearch.indexOf(0, 6, s, "!")) != -1) {
                String separator = Path.SEPARATOR;
                String jarPath = s.substring(4, bangIndex);
                Intrinsics.checkNotNullExpressionValue("substring(...)", jarPath);
                URI uri = URI.create(jarPath);
                ZipFileSystem zipFileSystem = ZipFiles.openZip(Path.Companion.get(new File(uri)), fileSystem, new EntryPredicate(17));
                Path root = ClasspathScanner.ROOT;
                // Jar entries are paired with the fixed ClasspathScanner.ROOT rather than a
                // per-jar path.
                pair = new Pair<>(zipFileSystem, root);
            } else {
                pair = null;
            }
            if (pair != null) {
                jarList.add(pair);
            }
        }
        // Directory roots come before jar roots in the result.
        return CollectionsKt.plus(list, jarList);
    }
      case 25: {
          LocalData localData = LocalData.INSTANCE;
          float progress = ((ComicsReadVm) this.arg).getProgressFraction();
          KProperty<Object> property = LocalData.$$delegatedProperties[12];
          // Copies the reader's current progress fraction into LocalData.autoScrollProgress
          // through its delegated property.
          LocalData.autoScrollProgress.setValue(localData, property, progress);
         return Unit.INSTANCE;
       }
        default: {
          ColorScheme colorScheme = (ColorScheme) this.arg;
          Integer background = colorScheme.getBackground();
          Integer surface = colorScheme.getSurface();
          Integer accentBackground = colorScheme.getAccent().getBackground();
           // Order is background, surface, then the accent's background.
           return new Triple<>(background, surface, accentBackground);
    }
    }
      } catch (Throwable undeclared$) {
          // rethrow$ never returns; the throw keyword in front lets the compiler accept the catch
          // block with no return after it.
          throw rethrow$(undeclared$);
      }
   }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable is thrown as it is,
        // whatever its class.
        throw (T) thrown;
    }
}
