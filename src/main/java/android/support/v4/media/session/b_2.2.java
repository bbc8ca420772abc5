package android.support.v4.media.session;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.view.View;
import androidx.fragment.app.p_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.y0_2;

import app.AppColors;
import app.automotive.HomeViewModel;
import app.automotive.NowPlayingState;
import app.Theme;

import collections.ListOps;

import composable.ComposableBlock;
import composable.ComposableLambdas;

import coroutinecontext.EmptyContext;
import coroutinecontext.TaskContext;

import coroutines.EventSink;

import draw.Clipping;

import factory.DefaultModelFactory;

import flow.ReadonlyFlow;
import flow.ValueFlow;

import focus.FocusStatus;
import focus.FocusableNode;

import functions.Block0;
import functions.Block2;

import graphics.DefaultShapes;

import http.CacheDirectives;
import http.HeaderList;

import httputil.HttpUtil;

import icons.AppIcons;

import internal.Checks;
import internal.ClassRef;
import internal.Reflections;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.Arrays;
import java.util.List;

import lambdas.ContentRestartLambda;
import lambdas.FocusVisitLambda;
import lambdas.ListContentLambda;
import lambdas.ScreenLambda;

import layout.LayoutMaterializer;
import layout.LayoutPolicy;

import layouts.Arrangements;
import layouts.ColumnLayout;
import layouts.HorizontalArrangement;
import layouts.LayoutModifiers;
import layouts.RowLayout;
import layouts.SpacedArrangement;

import lazy.Lazy;
import lazy.LazyValue;
import lazy.SynchronizedLazy;
import lazy.UnsafeLazy;

import lazylist.LazyLists;

import lifecyclecompose.LifecycleLocals;

import material.IconComposables;
import material.TextViews;
import material.TypeScale;
import material.TypographyLocals;

import modifiers.Borders;

import node.NodeFactory;
import node.NodeOps;
import node.NodeSetter;
import node.NodeTraversal;

import platform.PlatformLocals;

import provider.ModelProvider;

import runtime.Composers;
import runtime.EffectLauncher;
import runtime.FlowCollectLambda;
import runtime.GroupComposer;
import runtime.LocalValues;
import runtime.Marker;
import runtime.MutableValue;
import runtime.ProvidableLocal;
import runtime.RestartScope;
import runtime.SectionLambda;
import runtime.SkippableNodeUpdater;
import runtime.StateHelpers;
import runtime.StaticLocal;

import sequences.Sequences;

import shapes.CornerShapes;

import strings.RestartLambda;
import strings.StringMatching;
import strings.StringScan;

import text.TextStyling;

import ui.Alignments;
import ui.ModifierRoot;
import ui.UiModifier;
import ui.VerticalAlign;

import vector.VectorImage;

import viewmodel.EmptyExtras;
import viewmodel.ViewModelExtras;

import viewmodelcompose.ViewModelStoreOwnerLocals;

public abstract class b_2 {
    public static Method reflectedMethod;
    public static boolean methodLookedUp;
    public static Field reflectedField;
    public static VectorImage cachedVector;

    public static File cacheFontFile(Context context) {
        File cacheDir = context.getCacheDir();
        if (cacheDir == null) {
            return null;
        }
        // Process and thread ids in the name keep concurrent callers from racing for the same
        // names.
        String prefix = ".font" + android.os.Process.myPid() + "-" + android.os.Process.myTid() + "-";
        // Tries at most 100 suffixes. createNewFile returns false when the name already exists,
        // and an IOException only moves on to the next suffix. Null means no cache directory or no
        // free name.
        for (int i = 0; i < 100; i++) {
            File file = new File(cacheDir, prefix + i);
            try {
                if (file.createNewFile()) {
                    return file;
                }
            } catch (IOException ignored) {}
        }
        return null;
    }

    public static final void homeScreen(HomeViewModel viewModel, GroupComposer composer, int changed) {
        composer.startRestartGroup(-1376805294);
        // Skips the body only when the change bits report nothing new and the composer allows
        // skipping. The previous output is reused and viewModel is not looked up again.
        if (((changed | 2) & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            // On the defaults pass the caller's viewModel is replaced by the one held in the
            // nearest ViewModelStoreOwner's store. When defaults are still valid, the passed value
            // is kept.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                composer.startReplaceableGroup(1729797275);
                ProvidableLocal ownerLocal = ViewModelStoreOwnerLocals.localOwner;
                composer.startReplaceableGroup(-584162872);
                ViewModelStoreOwner owner = (ViewModelStoreOwner) composer.consume(ViewModelStoreOwnerLocals.localOwner);
                if (owner == null) {
                    composer.startReplaceableGroup(1382572291);
                    View view = (View) composer.consume(PlatformLocals.localView);
                    // Walks up the view tree to the nearest view model store owner.
                    owner = (ViewModelStoreOwner) Sequences.firstOrNull(
                            Sequences.mapNotNull(Sequences.generate(view, y0_2.l), y0_2.m));
                    composer.end(false);
                }
                composer.end(false);
                // Composition fails here when neither the composition local nor the view tree
                // supplies an owner.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                boolean hasDefaults = owner instanceof HasDefaultViewModelProviderFactory;
                ViewModelExtras extras;
                if (hasDefaults) {
                    extras = ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras();
                } else {
                    extras = EmptyExtras.instance;
                }
                ClassRef modelClass = Reflections.classOf(HomeViewModel.class);
                composer.startReplaceableGroup(1673618944);
                ModelProvider provider;
                if (hasDefaults) {
                    ViewModelStore viewModelStore = owner.getViewModelStore();
                    ViewModelProvider.Factory factory = ((HasDefaultViewModelProviderFactory) owner)
                            .getDefaultViewModelProviderFactory();
                    provider = new ModelProvider(viewModelStore, factory, extras);
                } else {
                    // Reached only when the owner has no default factory, so the store is paired
                    // with DefaultModelFactory and empty extras.
                    ViewModelProvider.Factory factory;
                    if (hasDefaults) {
                        factory = ((HasDefaultViewModelProviderFactory) owner)
                                .getDefaultViewModelProviderFactory();
                    } else {
                        factory = DefaultModelFactory.instance;
                    }
                    ViewModelExtras fallbackExtras;
                    if (hasDefaults) {
                        fallbackExtras = ((HasDefaultViewModelProviderFactory) owner)
                                .getDefaultViewModelCreationExtras();
                    } else {
                        fallbackExtras = EmptyExtras.instance;
                    }
                    provider = new ModelProvider(owner.getViewModelStore(), factory, fallbackExtras);
                }
                ViewModel model = provider.get(modelClass);
                composer.end(false);
                composer.end(false);
                viewModel = (HomeViewModel) model;
            }
            composer.endDefaults();
            // Order of keys: flow, lifecycle, minimum state, context. A change to any of them
            // relaunches the collecting effect below.
            Object[] keys = new Object[4];
            ReadonlyFlow uiState = viewModel.uiState;
            composer.startReplaceableGroup(743249048);
            LifecycleOwner lifecycleOwner = (LifecycleOwner) composer.consume(LifecycleLocals.localLifecycleOwner);
            ValueFlow source = uiState.source;
            keys[0] = uiState;
            // The flow's current value seeds the state, so the first frame has data before
            // collection begins.
            Object initialValue = source.getValue();
            Lifecycle lifecycle = lifecycleOwner.getLifecycle();
            keys[1] = lifecycle;
            composer.startReplaceableGroup(1977777920);
            // Collection runs only while the lifecycle is at least STARTED.
            Lifecycle.State minActiveState = Lifecycle.State.STARTED;
            keys[2] = minActiveState;
            EmptyContext context = EmptyContext.instance;
            keys[3] = context;
            composer.startReplaceableGroup(710004817);
            boolean collectChanged = composer.changedInstance(lifecycle) | composer.changed(minActiveState)
                    | composer.changedInstance(context) | composer.changedInstance(uiState);
            Object collector = composer.rememberedValue();
            Marker empty = Composers.empty;
            if (collectChanged || collector == empty) {
                FlowCollectLambda collectLambda = new FlowCollectLambda(lifecycle, minActiveState, context, uiState, null, 1);
                composer.updateRememberedValue(collectLambda);
                collector = collectLambda;
            }
            Block2 collectBlock = (Block2) collector;
            composer.end(false);
            Object stateHolder = composer.rememberedValue();
            // The state holder is created once and is not recreated when keys change. The last
            // collected value survives an effect restart.
            if (stateHolder == empty) {
                stateHolder = StateHelpers.mutableStateOf(initialValue, Marker.defaultPolicy);
                composer.updateRememberedValue(stateHolder);
            }
            MutableValue state = (MutableValue) stateHolder;
            Object[] effectKeys = Arrays.copyOf(keys, 4);
            boolean blockChanged = composer.changedInstance(collectBlock);
            Object producer = composer.rememberedValue();
            if (blockChanged || producer == empty) {
                producer = new androidx.room.q_2(collectBlock, state, null, 5);
                composer.updateRememberedValue(producer);
            }
            Block2 produceBlock = (Block2) producer;
            TaskContext effectContext = composer.parentContext.effectContext();
            Object[] allKeys = Arrays.copyOf(effectKeys, effectKeys.length);
            boolean keysChanged = false;
            for (Object key : allKeys) {
                keysChanged |= composer.changed(key);
            }
            Object effect = composer.rememberedValue();
            // A new launcher is remembered whenever a key changes, and the remembered value is
            // then replaced.
            if (keysChanged || effect == empty) {
                composer.updateRememberedValue(new EffectLauncher(effectContext, produceBlock));
            }
            composer.end(false);
            composer.end(false);
            Theme.AppTheme(ComposableLambdas.rememberLambda(88323299, composer, new ScreenLambda(7, viewModel, state)),
                    composer, 6);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Recomposition reruns this function with the same arguments and change bits.
            scope.block = new RestartLambda(changed, 7, viewModel);
        }
    }

    /**
     * Builds a backtick-quoted trigger name, e.g. ("song", "INSERT") gives
     * `room_table_modification_trigger_song_INSERT`.
     */
    public static String triggerTableName(String tableName, String triggerType) {
        return "`room_table_modification_trigger_" + tableName + "_" + triggerType + "`";
    }

    public static final void messageCard(String title, String message, GroupComposer composer, int changed) {
        Integer zero = 0;
        composer.startRestartGroup(485079844);
        // Skips only when the change bits for title and message report no change and the composer
        // allows skipping.
        if ((changed & 0x5b) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ModifierRoot modifierRoot = ModifierRoot.instance;
            UiModifier fullWidth = androidx.compose.foundation.layout.a_2.b(modifierRoot, 1.0F);
            // The same radius is used for the clip and the border, so the background and outline
            // corners line up.
            float cornerRadius = 14;
            UiModifier cardModifier = androidx.compose.foundation.layout.a_2.d(Borders.border(androidx.compose.foundation.a_2.b(
                    Clipping.clip(fullWidth, CornerShapes.rounded(cornerRadius)), AppColors.cardBackground,
                    DefaultShapes.rectangle), 1, AppColors.cardBorder, CornerShapes.rounded(cornerRadius)), 16);
            VerticalAlign verticalAlignment = Alignments.verticalCenter;
            HorizontalArrangement start = Arrangements.start;
            SpacedArrangement spacing = new SpacedArrangement(12);
            composer.startReplaceableGroup(693286680);
            LayoutPolicy rowPolicy = RowLayout.measurePolicy(spacing, verticalAlignment, composer);
            composer.startReplaceableGroup(-1323940314);
            int rowKeyHash = composer.compoundKeyHash;
            LocalValues rowLocals = composer.currentLocals();
            NodeFactory nodeFactory = NodeOps.factory;
            ComposableBlock rowContent = LayoutMaterializer.materialize(cardModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = NodeOps.setMeasurePolicy;
            StateHelpers.updateNode(rowPolicy, composer, setPolicy);
            NodeSetter setLocals = NodeOps.setLocalMap;
            StateHelpers.updateNode(rowLocals, composer, setLocals);
            NodeSetter setKeyHash = NodeOps.setCompositeKeyHash;
            // The key hash is written only on insertion or when it differs from the remembered
            // value, which avoids redundant node updates.
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), rowKeyHash)) {
                org.conscrypt.a_2.n(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            rowContent.invoke(new SkippableNodeUpdater(composer), composer, zero);
            composer.startReplaceableGroup(2058660585);
            // The row holds the icon followed by a column with the title over the message, 12
            // units apart.
            VectorImage icon = AppIcons.emptyStateIcon();
            long iconTint = AppColors.iconTint;
            IconComposables.Icon(icon, null, androidx.compose.foundation.layout.a_2.g(modifierRoot, 28), iconTint, composer, 3504);
            composer.startReplaceableGroup(-483455358);
            LayoutPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, composer);
            composer.startReplaceableGroup(-1323940314);
            int columnKeyHash = composer.compoundKeyHash;
            LocalValues columnLocals = composer.currentLocals();
            ComposableBlock columnContent = LayoutMaterializer.materialize(modifierRoot);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            StateHelpers.updateNode(columnPolicy, composer, setPolicy);
            StateHelpers.updateNode(columnLocals, composer, setLocals);
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), columnKeyHash)) {
                org.conscrypt.a_2.n(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            p_2.s(composer, columnContent, composer, zero, 2058660585);
            StaticLocal typographyLocal = TypographyLocals.localTypography;
            TextStyling titleStyle = ((TypeScale) composer.consume(typographyLocal)).titleStyle;
            TextViews.Text(title, null, AppColors.titleText, 0L, null, 0L, 0L, 0, false, 0, 0, titleStyle, composer, 390, 0, 65530);
            TextStyling bodyStyle = ((TypeScale) composer.consume(typographyLocal)).bodyStyle;
            TextViews.Text(message, null, AppColors.subtitleText, 0L, null, 0L, 0L, 0, false, 0, 0, bodyStyle, composer, 390, 0, 65530);
            org.conscrypt.a_2.u(composer, false, true, false, false);
            org.conscrypt.a_2.u(composer, false, true, false, false);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ScreenLambda(title, message, changed, 8);
        }
    }

    public static final void activateFocus(FocusableNode node) {
        // Children are visited before this node's own status is checked.
        NodeTraversal.visitChildren(node, new FocusVisitLambda(2, node));
        int ordinal = node.getFocusStatus().ordinal();
        // Only statuses with ordinal 1 or 3 become Active. Every other status is left as it is.
        if (ordinal != 1 && ordinal != 3) {
            return;
        }
        node.setFocusStatus(FocusStatus.Active);
    }

    public static final void favoritesSection(NowPlayingState state, EventSink sink, GroupComposer composer, int changed) {
        composer.startRestartGroup(-1714075954);
        boolean driving = state.drivingMode;
        List favorites = state.favorites;
        List list;
        // In driving mode at most the first 6 favorites are shown.
        if (driving) {
            list = ListOps.take(favorites, 6);
        } else {
            list = favorites;
        }
        // In driving mode the header count comes from the shortened list, so it never exceeds 6.
        // Otherwise it shows the full favorites count.
        sectionHeader("Favorites", "The ones you keep",
                state.drivingMode ? p_2.f(list.size(), "Showing first ", " while driving") : favorites.size() + " tracks",
                composer, 54);
        // An empty list shows a message card instead of an empty track list.
        if (list.isEmpty()) {
            composer.startReplaceGroup(1863359437);
            messageCard("No favorites yet", "Star a song on your phone and it will appear here.", composer, 54);
            composer.end(false);
        } else {
            composer.startReplaceGroup(1863462884);
            trackList(list, sink, LayoutModifiers.defaultModifier(), false, composer, changed >> 3 & 0x70 | 8, 8);
            composer.end(false);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SectionLambda(state, sink, changed, 3);
        }
    }

    public static LazyValue lazyValueOf(Block0 initializer) {
        Lazy lazy = new Lazy();
        lazy.function0Function = initializer;
        lazy.initialized = UnsafeLazy.instance;
        return lazy;
    }

    public static final void mediaContentSlot(NowPlayingState state, EventSink sink, EventSink secondarySink,
            GroupComposer composer, int changed) {
        composer.startRestartGroup(429547420);
        HorizontalArrangement start = Arrangements.start;
        // Items in the vertical list are spaced 10 units apart.
        SpacedArrangement spacing = new SpacedArrangement(10);
        ListContentLambda content = new ListContentLambda(state, sink, secondarySink, 2);
        LazyLists.verticalList(androidx.compose.foundation.layout.a_2.c, null, null, spacing, null, null, false, content,
                composer, 24582);
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ContentRestartLambda(changed, 2, state, sink, secondarySink);
        }
    }

    public static SynchronizedLazy synchronizedLazy(Block0 initializer) {
        return new SynchronizedLazy(initializer);
    }

    // Packs two ints into one long: the first in the high 32 bits, the second in the low 32 bits.
    public static final long packPair(int first, int second) {
        return second & 0xffffffffL | (long) first << 32;
    }

    public static MappedByteBuffer mapFile(Context context, Uri uri) {
        ContentResolver contentResolver = context.getContentResolver();
        try (ParcelFileDescriptor descriptor = contentResolver.openFileDescriptor(uri, "r", null)) {
            // Null when the resolver returns no descriptor. Any IOException while opening or
            // mapping also yields null.
            if (descriptor == null) {
                return null;
            }
            try (FileInputStream stream = new FileInputStream(descriptor.getFileDescriptor())) {
                FileChannel channel = stream.getChannel();
                long size = channel.size();
                // Maps the whole file read-only. A mapping stays valid after its channel is
                // closed, so closing the stream and descriptor on return does not invalidate the
                // buffer.
                return channel.map(FileChannel.MapMode.READ_ONLY, 0L, size);
            }
        } catch (IOException e) {
            return null;
        }
    }

    public static final void librarySection(NowPlayingState state, EventSink sink, GroupComposer composer, int changed) {
        composer.startRestartGroup(2026883506);
        boolean driving = state.drivingMode;
        List tracks = state.tracks;
        List list;
        if (driving) {
            // Same driving-mode cap of 6 as in the favorites section.
            list = ListOps.take(tracks, 6);
        } else {
            list = tracks;
        }
        sectionHeader("Library", "All tracks",
                state.drivingMode ? p_2.f(list.size(), "Showing first ", " while driving") : tracks.size() + " songs on this device",
                composer, 54);
        // Unlike favorites, an empty library still renders the header and an empty track list,
        // with no message card.
        trackList(list, sink, LayoutModifiers.defaultModifier(), false, composer, changed >> 3 & 0x70 | 8, 8);
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SectionLambda(state, sink, changed, 4);
        }
    }

    // Parses the Cache-Control and Pragma headers into cache directives.
    public static CacheDirectives parseCacheControl(HeaderList headers) {
        int size = headers.size();
        int canUseHeaderValue = 1;
        String headerValue = null;
        boolean noCache = false;
        boolean noStore = false;
        int maxAgeSeconds = -1;
        int sMaxAgeSeconds = -1;
        boolean isPrivate = false;
        boolean isPublic = false;
        boolean mustRevalidate = false;
        int maxStaleSeconds = -1;
        int minFreshSeconds = -1;
        boolean onlyIfCached = false;
        boolean noTransform = false;
        boolean immutable = false;
        for (int i = 0; i < size; i++) {
            String name = headers.name(i);
            String value = headers.value(i);
            if (StringMatching.sameIgnoringCase(name, "Cache-Control")) {
                if (headerValue == null) {
                    headerValue = value;
                } else {
                    canUseHeaderValue = 0;
                }
            } else {
                if (!StringMatching.sameIgnoringCase(name, "Pragma")) {
                    continue;
                }
                canUseHeaderValue = 0;
            }
            int pos = 0;
            while (pos < value.length()) {
                int length = value.length();
                int cursor = pos;
                while (true) {
                    if (cursor >= length) {
                        cursor = value.length();
                        break;
                    }
                    // A directive name runs up to the first '=', ',' or ';', or to the end of the
                    // value.
                    if (StringScan.containsChar("=,;", value.charAt(cursor))) {
                        break;
                    }
                    cursor++;
                }
                String token = value.substring(pos, cursor);
                String directive = StringScan.trimmed(token).toString();
                String parameter;
                // A parameter is read only when the name stopped at '='. For "max-age=60, private"
                // the first pass yields directive "max-age" with parameter "60". The next pass
                // yields " private", which trimming turns into "private".
                if (cursor != value.length() && value.charAt(cursor) != ',' && value.charAt(cursor) != ';') {
                    cursor++;
                    byte[] emptyBytes = HttpUtil.emptyBytes;
                    int valueLength = value.length();
                    // Skips spaces and tabs after '='.
                    while (true) {
                        if (cursor >= valueLength) {
                            cursor = value.length();
                            break;
                        }
                        char c = value.charAt(cursor);
                        if (c != ' ' && c != '\t') {
                            break;
                        }
                        cursor++;
                    }
                    // A quoted parameter keeps everything between the quotes untrimmed, and
                    // parsing resumes just past the closing quote. The separator after it then
                    // yields an empty directive, which matches nothing below.
                    if (cursor < value.length() && value.charAt(cursor) == '"') {
                        cursor++;
                        int closingQuote = StringScan.indexOfChar(value, '"', cursor, 4);
                        parameter = value.substring(cursor, closingQuote);
                        pos = closingQuote + 1;
                    } else {
                        int end = value.length();
                        pos = cursor;
                        while (true) {
                            if (pos >= end) {
                                pos = value.length();
                                break;
                            }
                            if (StringScan.containsChar(",;", value.charAt(pos))) {
                                break;
                            }
                            pos++;
                        }
                        String rawParameter = value.substring(cursor, pos);
                        parameter = StringScan.trimmed(rawParameter).toString();
                    }
                } else {
                    // Steps over the ',' or ';' (or past the end), so a directive without a
                    // parameter leaves parameter null.
                    cursor++;
                    pos = cursor;
                    parameter = null;
                }
                // Names match case-insensitively. Unknown directives are ignored, and a repeated
                // numeric directive keeps the last value parsed.
                if ("no-cache".equalsIgnoreCase(directive)) {
                    noCache = true;
                } else if ("no-store".equalsIgnoreCase(directive)) {
                    noStore = true;
                } else if ("max-age".equalsIgnoreCase(directive)) {
                    // A missing or unparsable max-age stays -1, which marks the directive as
                    // absent.
                    maxAgeSeconds = HttpUtil.toNonNegativeInt(parameter, -1);
                } else if ("s-maxage".equalsIgnoreCase(directive)) {
                    sMaxAgeSeconds = HttpUtil.toNonNegativeInt(parameter, -1);
                } else if ("private".equalsIgnoreCase(directive)) {
                    isPrivate = true;
                } else if ("public".equalsIgnoreCase(directive)) {
                    isPublic = true;
                } else if ("must-revalidate".equalsIgnoreCase(directive)) {
                    mustRevalidate = true;
                } else if ("max-stale".equalsIgnoreCase(directive)) {
                    // A bare "max-stale" with no usable number falls back to Integer.MAX_VALUE,
                    // unlike the other numeric directives, which fall back to -1.
                    maxStaleSeconds = HttpUtil.toNonNegativeInt(parameter, Integer.MAX_VALUE);
                } else if ("min-fresh".equalsIgnoreCase(directive)) {
                    minFreshSeconds = HttpUtil.toNonNegativeInt(parameter, -1);
                } else if ("only-if-cached".equalsIgnoreCase(directive)) {
                    onlyIfCached = true;
                } else if ("no-transform".equalsIgnoreCase(directive)) {
                    noTransform = true;
                } else if ("immutable".equalsIgnoreCase(directive)) {
                    immutable = true;
                }
            }
        }
        String resultHeaderValue = canUseHeaderValue == 0 ? null : headerValue;
        return new CacheDirectives(noCache, noStore, maxAgeSeconds, sMaxAgeSeconds, isPrivate, isPublic, mustRevalidate,
                maxStaleSeconds, minFreshSeconds, onlyIfCached, noTransform, immutable, resultHeaderValue);
    }
}
