/*
 * Builds square, rounded-corner widget artwork. loadArtwork checks a shared cache, then decodes a
 * content URI in two passes (bounds, then subsampled pixels) and masks the result with
 * toRoundedSquare. When there is no URI or nothing decodes, it paints a gradient tile with a glyph
 * instead. Both paths end in drawRoundedBorder and are cached under the same key.
 */
package app.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.net.Uri;
import android.util.Log;
import android.util.LruCache;

import java.io.InputStream;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class ArtworkRenderer {
  /**
   * Static and shared by all callers; with no size function each entry counts as one, so at most
   * 24 bitmaps are kept.
   */
  public static final LruCache<String, Bitmap> cache = new LruCache<>(24);

  /** Returns a rounded-square bitmap for [uri], or a generated fallback when unavailable. */
  public static Bitmap loadArtwork(Context context, String uri, String fallbackKey, int sizePx) {
    Intrinsics.checkNotNullParameter(context, "context");
    String key = sizePx + "|" + uri + "|" + (uri == null ? fallbackKey : "");
    Bitmap cached = cache.get(key);
    if (cached != null) {
      return cached;
    }

    Bitmap loaded = null;
    if (uri != null) {
      try {
        Uri artworkUri = Uri.parse(uri);
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // Reads only the dimensions without allocating pixels; the consumed stream is closed and a
        // fresh one is opened for the real decode.
        bounds.inJustDecodeBounds = true;
        InputStream boundsStream = context.getContentResolver().openInputStream(artworkUri);
        if (boundsStream != null) {
          try {
            BitmapFactory.decodeStream(boundsStream, null, bounds);
          } catch (Throwable t) {
            // Closes the stream with the error attached and rethrows; Exceptions reach the log
            // below and lead to the fallback, while Errors escape.
            CloseableKt.closeFinally(boundsStream, t);
            throw t;
          }
          boundsStream.close();
        }

        int sample = 1;
        // Doubles while another halving keeps both sides at least sizePx: 1000x800 at sizePx 200
        // goes 1, 2, 4, stops because 1000/8 is 125, and decodes at 250x200.
        while (bounds.outWidth / (sample * 2) >= sizePx && bounds.outHeight / (sample * 2) >= sizePx) {
          sample *= 2;
        }
        InputStream stream = context.getContentResolver().openInputStream(artworkUri);
        if (stream != null) {
          Bitmap decoded;
          try {
            BitmapFactory.Options decode = new BitmapFactory.Options();
            decode.inSampleSize = sample;
            decoded = BitmapFactory.decodeStream(stream, null, decode);
          } catch (Throwable t) {
            CloseableKt.closeFinally(stream, t);
            throw t;
          }
          stream.close();
          if (decoded != null) {
            loaded = toRoundedSquare(decoded, sizePx);
          }
        }
      } catch (Exception e) {
        Log.w("WidgetArt", "artwork unavailable", e);
      }
    }
    if (loaded != null) {
      cache.put(key, loaded);
      return loaded;
    }
    Bitmap bmp = Bitmap.createBitmap(sizePx, sizePx, Bitmap.Config.ARGB_8888);
    Intrinsics.checkNotNullExpressionValue(bmp, "createBitmap(...)");
    Canvas canvas = new Canvas(bmp);
    RectF square = new RectF(0f, 0f, sizePx, sizePx);
    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    Path path = new Path();
    // Radius is 16% of the side, the same as in toRoundedSquare and the border.
    path.addRoundRect(square, 0.16f * sizePx, 0.16f * sizePx, Path.Direction.CW);
    canvas.save();
    canvas.clipPath(path);

    paint.setShader(new LinearGradient(0f, 0f, sizePx, sizePx, 0xFF0A1830,
            0xFF060D1D, Shader.TileMode.CLAMP));
    canvas.drawRect(square, paint);
    // Parity of the key's hash; adding 2 before the second modulo handles negatives (-3 gives -1,
    // then 1, odd). It swaps which side the two glows sit on.
    boolean hash = fallbackKey != null && ((fallbackKey.hashCode() % 2) + 2) % 2 == 1;
    float a = hash ? 0.74f : 0.30f;
    float b = hash ? 0.30f : 0.74f;
    paint.setShader(new RadialGradient(sizePx * a, sizePx * 0.20f, sizePx * 0.70f, 0x4038E1FF,
            0x0038E1FF, Shader.TileMode.CLAMP));
    canvas.drawRect(square, paint);
    paint.setShader(new RadialGradient(sizePx * b, sizePx * 0.85f, sizePx * 0.75f, 0x55A78BFA,
            0x00A78BFA, Shader.TileMode.CLAMP));
    canvas.drawRect(square, paint);
    paint.setShader(null);

    String glyph = "♪";
    if (fallbackKey != null) {
      // Glyph is the first letter or digit of the trimmed key, upper-cased; otherwise the note
      // symbol stays.
      String trimmed = StringsKt.trim(fallbackKey).toString();
      Character first = null;
      for (int i = 0; i < trimmed.length(); i++) {
        char ch = trimmed.charAt(i);
        if (Character.isLetterOrDigit(ch)) {
          first = ch;
          break;
        }
      }
      glyph = first != null ? Character.valueOf(Character.toUpperCase(first)).toString() : "♪";
    }
    paint.setColor(0xE67FE9FF);
    paint.setTextSize(0.40f * sizePx);
    paint.setTextAlign(Paint.Align.CENTER);
    paint.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
    // ascent is negative, so subtracting half of descent plus ascent lowers the baseline until the
    // text is vertically centred.
    canvas.drawText(glyph, sizePx / 2f, sizePx / 2f - (paint.descent() + paint.ascent()) / 2f,
            paint);
    canvas.restore();
    drawRoundedBorder(canvas, sizePx);
    cache.put(key, bmp);
    return bmp;
  }

  /** Crops [source] to a centered square and masks it to a rounded square. */
  public static Bitmap toRoundedSquare(Bitmap source, int sizePx) {
    Bitmap output = Bitmap.createBitmap(sizePx, sizePx, Bitmap.Config.ARGB_8888);
    Intrinsics.checkNotNullExpressionValue(output, "createBitmap(...)");
    // Takes the largest centred square: a 250x200 source gives side 200 and a crop from (25,0) to
    // (225,200), then scales it to sizePx.
    int side = Math.min(source.getWidth(), source.getHeight());
    Rect crop = new Rect((source.getWidth() - side) / 2, (source.getHeight() - side) / 2,
            (source.getWidth() + side) / 2, (source.getHeight() + side) / 2);
    Canvas canvas = new Canvas(output);
    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    RectF bounds = new RectF(0f, 0f, sizePx, sizePx);
    canvas.drawRoundRect(bounds, sizePx * 0.16f, sizePx * 0.16f, paint);
    // The rounded rect drawn first is the mask; SRC_IN keeps source pixels only where it is
    // opaque.
    paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
    canvas.drawBitmap(source, crop, bounds, paint);
    drawRoundedBorder(canvas, sizePx);
    return output;
  }

  /** Strokes a translucent rounded outline just inside the bitmap bounds. */
  public static void drawRoundedBorder(Canvas canvas, int sizePx) {
    // At least 1 px, else 1.2% of the side (2.4 at 200); insetting by half the stroke keeps it
    // wholly inside the bitmap.
    float stroke = Math.max(1.0f, sizePx * 0.012f);
    Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    borderPaint.setStyle(Paint.Style.STROKE);
    borderPaint.setStrokeWidth(stroke);
    borderPaint.setColor(0x4094C5FF);
    float inset = stroke / 2.0f;
    RectF border = new RectF(inset, inset, sizePx - inset, sizePx - inset);
    float radius = sizePx * 0.16f;
    canvas.drawRoundRect(border, radius, radius, borderPaint);
  }
}
