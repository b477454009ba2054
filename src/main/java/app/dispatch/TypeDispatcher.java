/*
 * Bundles many unrelated callback interfaces into one class whose integer kind, fixed at
 * construction, picks which branch each interface method runs. A caller builds an instance with a
 * kind and hands it to whichever API expects one of the implemented interfaces. Methods with no
 * switch behave the same for every kind. Every switch ends in a default branch, so a kind not
 * listed there falls into that branch rather than failing. The two constructors taking a session
 * source ignore their arguments and only fix the kind at 29 or 26.
 */
package app.dispatch;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;

import collect.ItemCollection;
import collect.PlaylistBuilder;
import collect.MediaItemList;

import factory.ParserFactory;

import com.google.android.gms.ads.internal.e_2;
import com.google.firebase.datatransport.TransportRegistrar;
import com.tradplus.ads.open.TradPlusSdk;
import com.yandex.div.histogram.HistogramFilter;
import com.yandex.div.internal.AssertionErrorHandler;
import com.yandex.div.internal.parser.JsonFieldParser;
import com.yandex.div.internal.parser.JsonParsers;
import com.yandex.div.internal.parser.JsonTopologicalSorting;
import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div.storage.database.DatabaseOpenHelperProvider;

import java.nio.charset.Charset;
import java.util.List;

import app.adsession.util.Report;

import parser.ParserDefaults;

import player.PlayerListener;

import androidx.media3.common.util.ListenerSet;
import media.MediaConfig;
import media.TimeOffset;

import transport.PayloadTransformer;
import transport.ScheduleCallback;

import androidx.media3.extractor.ts.Ac3Extractor;
import androidx.media3.extractor.ts.Ac4Extractor;
import androidx.media3.extractor.ts.AdtsExtractor;
import androidx.media3.extractor.ts.PsExtractor;
import ts.TsExtractor;

import androidx.media3.extractor.wav.WavExtractor;

import payload.PayloadReaderFactory;

import playback.PlaybackError;

import androidx.media3.exoplayer.ExoTimeoutException;

import mapping.Mapper;

import component.ComponentCreator;

import session.SessionFragment;
import session.SessionListener;
import session.SessionSource;

import json.ReportJson;

import report.ReportTransform;

import ads.AdInitState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TypeDispatcher implements HistogramFilter, AssertionErrorHandler, TradPlusSdk.TradPlusInitListener, PayloadTransformer, ValueValidator, ListValidator, Mapper, ExtractorsFactory, ScheduleCallback, ComponentCreator, ListenerSet.Event, DatabaseOpenHelperProvider {
  // Selects which behaviour each interface method performs.
  public final int kind;

  /**
   * Accepts any int without checking; the value matters only where it matches a case label, e.g.
   * 14 makes createExtractors return an ADTS extractor.
   */
  public TypeDispatcher(final int i) {
    this.kind = i;
  }

  @Override
  public boolean isValid(final Object value) {
    // Kinds 4, 5 and 6 have their own branch; every other kind, including 0, uses the
    // topological-sorting check. Each branch except kind 5 casts to String, so a non-String value
    // throws ClassCastException there.
    switch (kind) {
      case 4: {
        String str = (String) value;
        return JsonFieldParser.a(str);
      }
      case 5: {
        return JsonParsers.d(value);
      }
      case 6: {
        String str = (String) value;
        return JsonParsers.a(str);
      }
      default: {
        String str = (String) value;
        return JsonTopologicalSorting.a(str);
      }
    }
  }

  /**
   * Both arguments are discarded; kind 29 matches no case label, so every switch takes its default
   * branch.
   */
  public TypeDispatcher(final SessionSource source, final long report) {
    this.kind = 29;
  }

  /**
   * Ignores kind, so every instance validates lists the same way.
   */
  @Override
  public boolean isValid(final List values) {
    boolean valid = JsonParsers.c(values);
    return valid;
  }

  /**
   * Both arguments are discarded; kind 26 gives invoke its own SessionListener branch.
   */
  public TypeDispatcher(final SessionSource type, final Exception error) {
    this.kind = 26;
  }

  @Override
  public Object apply(final Object t) {
    // Kind 3 turns a Report into the UTF-8 bytes of its JSON encoding; any other kind expects a
    // MediaConfig and wraps it in a new SessionFragment.
    switch (kind) {
      case 3: {
        Report it = (Report) t;
        ReportTransform transform = ReportTransform.INSTANCE;
        // The getClass result is not used; the call would only throw a NullPointerException if
        // INSTANCE were null.
        transform.getClass();
        String string = ReportJson.ENCODER.encode(it);
        Charset forName = Charset.forName("UTF-8");
        return string.getBytes(forName);
      }
      default: {
        MediaConfig config = (MediaConfig) t;
        SessionFragment fragment = new SessionFragment(config);
        return fragment;
      }
    }
  }

  @Override
  public void onScheduled(final Exception error) {

  }

  @Override
  public Extractor[] createExtractors() {
    // Each branch returns a fresh one-element array, so every call yields a new extractor
    // instance. Kind 16 is the only branch needing setup, and any unlisted kind gets a WAV
    // extractor.
    switch (kind) {
      case 12: {
        return new Extractor[] { new Ac3Extractor() };
      }
      case 13: {
        return new Extractor[] { new Ac4Extractor() };
      }
      case 14: {
        return new Extractor[] { new AdtsExtractor() };
      }
      case 15: {
        return new Extractor[] { new PsExtractor() };
      }
      case 16: {
        ParserFactory parserFactory = ParserDefaults.DEFAULT_FACTORY;
        // A zero time offset is passed, and the payload reader factory is built over the empty
        // media item list.
        TimeOffset timeOffset = new TimeOffset(0L);
        ItemCollection items = PlaylistBuilder.DEFAULT_ITEMS;
        MediaItemList emptyList = MediaItemList.EMPTY;
        PayloadReaderFactory payloadReaderFactory = new PayloadReaderFactory(emptyList);
        return new Extractor[] { new TsExtractor(1, parserFactory, timeOffset, payloadReaderFactory) };
      }
      default: {
        return new Extractor[] { new WavExtractor() };
      }
    }
  }

  @Override
  public Object create(final e_2 it) {
    Object registerComponents;
    // Kinds 9 and 10 pick two of the registrar's methods; every other kind uses the third.
    switch (kind) {
      case 9: {
        registerComponents = TransportRegistrar.c(it);
        return registerComponents;
      }
      case 10: {
        registerComponents = TransportRegistrar.b(it);
        return registerComponents;
      }
      default: {
        registerComponents = TransportRegistrar.a(it);
        return registerComponents;
      }
    }
  }

  @Override
  public void invoke(final Object target) {
    // Kinds 23 to 28 and the default branch only cast the target and call getClass. That throws if
    // the target is null or not a SessionListener, and otherwise has no effect; only kinds 20 and
    // 21 call into a PlayerListener.
    switch (kind) {
      case 28: {
        final SessionListener listener = (SessionListener) target;
        listener.getClass();
        return;
      }
      case 27: {
        final SessionListener listener = (SessionListener) target;
        listener.getClass();
        return;
      }
      case 26: {
        final SessionListener listener = (SessionListener) target;
        listener.getClass();
        return;
      }
      case 25: {
        final SessionListener listener = (SessionListener) target;
        listener.getClass();
        return;
      }
      case 24: {
        final SessionListener listener = (SessionListener) target;
        listener.getClass();
        return;
      }
      case 23: {
        final SessionListener listener = (SessionListener) target;
        listener.getClass();
        return;
      }
      case 21: {
        ((PlayerListener) target).onRenderedFirstFrame();
        return;
      }
      case 20: {
        final PlayerListener listener = (PlayerListener) target;
        // Each run builds a new PlaybackError wrapping a release-operation timeout and passes it
        // to the listener.
        listener.onPlayerError(new PlaybackError(new ExoTimeoutException(ExoTimeoutException.TIMEOUT_OPERATION_RELEASE), 2, 1003));
        return;
      }
      default: {
        final SessionListener listener = (SessionListener) target;
        listener.getClass();
      }
    }
  }

  @Override
  public void onInitSuccess() {
    // The flag is set before the callback runs, so code inside the callback already sees
    // initialization as done. The callback is not cleared, so another success event runs it again.
    AdInitState.initialized = true;
    Function0<Unit> callback = AdInitState.onInitCallback;
    if (callback != null) {
      callback.invoke();
    }
  }

  @Override
  public boolean report(final String key) {
    // Ignores kind and passes the key straight to the histogram filter's companion.
    return HistogramFilter.Companion.b(key);
  }
}
