/*
 * Writes a ByteBuffer to a file through Glide's ByteBufferUtil and reports success as a boolean,
 * while also acting as a factory for an HttpDataFetcher, a ResourceDecoder and a model loader. The
 * only state is kind, fixed at construction, which createLoader reads on every call to pick the
 * loader. Several interface methods do nothing or return fixed values.
 */
package app.encode;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.util.ByteBufferUtil;

import h1.ResourceHolder;
import h1.ResourceDecoder;
import h1.ResourceListener;
import j0.DataFetcher;
import j0.FetchRequest;
import j0.FetcherFactory;
import j1.Decoder;
import k0.HttpDataFetcher;
import k1.Transcoder;
import l1.ByteArrayLoader;
import l1.EmptyLoader;
import l1.LoaderFactoryContext;
import l1.LoaderRegistry;
import l1.ModelLoader;
import l1.ModelLoaderProvider;
import l1.ModelType;
import l1.StreamLoader;
import l1.UriLoader;
import m1.ResourceLoader;
import e1.CacheKey;
import e1.EncoderOption;
import z1.Registrar;
import support.ResourceSupplier;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ByteBufferEncoder implements Encoder<ByteBuffer>, ResourceListener, FetcherFactory, Registrar, Decoder, Transcoder, LoaderRegistry, EncoderOption, ModelLoaderProvider {
    // Selects which loader createLoader builds.
    public final int kind;

    public ByteBufferEncoder() {
        // Since 5 matches no case, createLoader builds a UriLoader over a ModelType-to-InputStream
        // loader with argument 1.
        this.kind = 5;
    }

    public ByteBufferEncoder(int kind) {
        this.kind = kind;
    }

    @Override
    public final DataFetcher createFetcher(FetchRequest request) {
        // The request fields are cast to their expected types, so a field of any other type throws
        // ClassCastException here.
        return new HttpDataFetcher((Context) request.context, (String) request.path, (GlideUrl) request.glideUrl, request.options);
    }

    @Override
    public final File getCacheFile(CacheKey key) {
        // Always null, so no cache file is supplied by this class.
        return null;
    }

    @Override
    public final void onResourceChanged(ResourceHolder entry, boolean flag) {
    }

    @Override
    public final void onDataLoaded(CacheKey cacheKey, Resource data) {
    }

    @Override
    public final boolean encode(ByteBuffer byteBuffer, File file, Options options) {
        try {
            ByteBufferUtil.toFile(byteBuffer, file);
            return true;
        } catch (IOException e) {
            // Returns false whether or not the failure is logged, so the caller still learns the
            // write failed.
            if (Log.isLoggable("ByteBufferEncoder", Log.DEBUG)) {
                Log.d("ByteBufferEncoder", "Failed to write data", e);
            }
            return false;
        }
    }

    @Override
    public final boolean canHandle(ResourceHolder entry) {
        // Returns false for every entry.
        return false;
    }

    @Override
    public final ModelLoader createLoader(LoaderFactoryContext loaderFactoryContext) {
        // Cases 24 to 26 differ only in the target data class built from Uri. For example, kind 25
        // gives a UriLoader over a Uri-to-ParcelFileDescriptor loader with argument 0.
        switch (this.kind) {
            case 17:
                return new ByteArrayLoader(0, new ResourceSupplier(6, this));
            case 18:
                return new ByteArrayLoader(0, new NativeAdLoadedListener(5, this));
            case 20:
                return new EmptyLoader(0);
            case 24:
                return new UriLoader(loaderFactoryContext.build(Uri.class, AssetFileDescriptor.class), 0);
            case 25:
                return new UriLoader(loaderFactoryContext.build(Uri.class, ParcelFileDescriptor.class), 0);
            case 26:
                return new UriLoader(loaderFactoryContext.build(Uri.class, InputStream.class), 0);
            case 27:
                return new StreamLoader(loaderFactoryContext.build(ModelType.class, InputStream.class));
            case 28:
                return new ResourceLoader(loaderFactoryContext.build(ModelType.class, InputStream.class));
            default:
                // Passes 1, unlike the 0 passed in cases 24 to 26.
                return new UriLoader(loaderFactoryContext.build(ModelType.class, InputStream.class), 1);
        }
    }

    @Override
    public final Object createDecoder() {
        // Builds a new decoder on each call, so nothing is shared between callers.
        return new ResourceDecoder();
    }
}
