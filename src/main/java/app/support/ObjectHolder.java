/*
 * A single holder class whose two untyped slots, primary and secondary, take a different meaning
 * for each value of kind, so one type serves as a SQL bind-argument source, a per-thread value, a
 * polynomial with coefficients reduced modulo 929, an image scanner, a file-cache helper, a
 * cross-process file lock, a function-call dispatcher and a result forwarder. Each constructor
 * sets kind and fills the slots in the shape that its group of methods casts them back to. Calling
 * a method that belongs to a different kind fails with a ClassCastException. Polynomial methods
 * build new holders through the (pc.a_2, int[]) constructor, which strips leading zero
 * coefficients. The scanner methods read pixels from a bc.b_2 held in primary.
 */
package app.support;

import a8.j_2;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Messenger;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import cg.n_2;

import app.sequence.q_2;

import com.google.android.gms.common.api.Status;
import com.google.firebase.auth.FirebaseAuth;
import com.zalrenia.ski.R;

import e2.c_2;

import f2.d_2;

import g9.e_2;
import g9.f_2;

import h0.b_2;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import app.codec.l_2;

import l7.c1_2;
import l7.cb_2;
import l7.d1_2;
import l7.db_2;
import l7.na_2;
import l7.pa_2;
import l7.w9_2;

import n9.e0_2;
import n9.r_2;

import o7.a0_2;
import o7.b0_2;
import o7.c0_2;
import o7.p_2;
import o7.u;
import o7.v_2;
import o7.w_2;
import o7.x_2;
import o7.z3_2;

import o9.k0_2;

import og.i_2;

import q6.h_2;

import s2.g_2;

import s3.k_2;

import u6.o_2;

import xd.Preferences;

/**
 * Implements three interfaces whose methods each assume the slot layout written by one particular
 * constructor.
 */
public class ObjectHolder implements c_2, k_2, a0_2 {
    /**
     * Fixed at construction; the kind-specific methods cast it to the type their constructor
     * stored.
     */
    public final Object primary;
    // Selects which role this instance plays; the meaning of primary and secondary depends on it.
    public int kind;
    /**
     * Not final: getBitMatrix fills it on first use when it starts out null.
     */
    public Object secondary;

    @Override
    public final String toString() {
        // Kinds 14, 18 and 20 have their own text form; every other kind falls back to
        // Object.toString.
        switch (this.kind) {
            // Kind 14 prints the key from secondary.a() and the value from primary.z.f0(true).
            case 14:
                StringBuilder sb = new StringBuilder();
                sb.append("DataSnapshot { key = ");
                sb.append(((q9.c_2) this.secondary).a());
                sb.append(", value = ");
                sb.append(((ca.i_2) this.primary).z.f0(true));
                sb.append(" }");
                return sb.toString();
            case 18:
                try {
                    if (false) {
                        throw (ub.j_2) null;
                    }
                    // Building the matrix can throw ub.j_2; in that case the text is empty.
                    return getBitMatrix().toString();
                } catch (ub.j_2 unused) {
                    return "";
                }
            case 20:
                // Coefficients are written from the highest degree down and zero terms are
                // skipped; for example {3, 0, 1} gives "3x^2 + 1", and {1, 928} gives "x + 928".
                StringBuilder result = new StringBuilder(getDegree() * 8);
                for (int degree = getDegree(); degree >= 0; degree--) {
                    int coefficient = getCoefficient(degree);
                    if (coefficient != 0) {
                        if (coefficient < 0) {
                            result.append(" - ");
                            coefficient = -coefficient;
                        } else if (result.length() > 0) {
                            result.append(" + ");
                        }
                        // The number is left out only for a 1 on a non-constant term.
                        if (degree == 0 || coefficient != 1) {
                            result.append(coefficient);
                        }
                        if (degree != 0) {
                            // Degree 1 is written as "x", higher degrees as "x^n".
                            if (degree == 1) {
                                result.append('x');
                            } else {
                                result.append("x^");
                                result.append(degree);
                            }
                        }
                    }
                }
                return result.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Asks the g_2 in primary for a new g_2 via b(), calls f on it with the name held in secondary
     * and the given value, and returns that new object.
     */
    @Override
    public final g_2 a(o7.o_2 writable) {
        app.support.ObjectHolder ctx = this;
        g_2 parent = (g_2) ctx.primary;
        g_2 child = parent.b();
        child.f((String) ctx.secondary, writable);
        return child;
    }

    /**
     * Pure delegation to the k_2 held in secondary.
     */
    @Override
    public final s3.c_2 b(s3.h_2 options) {
        return ((k_2) this.secondary).b(options);
    }

    /**
     * Kind 0: both arguments go through i_2.f together with their parameter names before they are
     * stored; secondary holds the result of og.h_2.e on the dispatcher.
     */
    public ObjectHolder(Preferences authenticator, fj.a0_2 dispatcher) {
        this.kind = 0;
        i_2.f((Object) authenticator, "authenticator");
        i_2.f((Object) dispatcher, "coroutineDispatcher");
        this.primary = authenticator;
        this.secondary = og.h_2.e(dispatcher);
    }

    /**
     * Kind 2 with no bind arguments, so c() binds nothing and d() returns the query.
     */
    public ObjectHolder(String query) {
        this(2, query, null);
    }

    /**
     * Binds each element of the Object[] in secondary by its runtime type. A null array binds
     * nothing; an unsupported type stops binding with IllegalArgumentException, and any earlier
     * positions stay bound.
     */
    @Override
    public final void c(d_2 statement) {
        Object[] parameters = (Object[]) secondary;
        if (parameters != null) {
            int len = parameters.length;
            for (int i = 0; i < len; ) {
                Object obj = parameters[i++];
                // Bind indices are 1-based.
                int index = i;
                // Example: {null, "x", 5} calls f(1), then g(2, "x"), then e(3, 5L).
                if (obj == null) {
                    statement.f(index);
                } else if (obj instanceof byte[]) {
                    statement.c(index, (byte[]) obj);
                } else if (obj instanceof Float) {
                    statement.d(index, ((Float) obj).floatValue());
                } else if (obj instanceof Double) {
                    statement.d(index, ((Double) obj).doubleValue());
                } else if (obj instanceof Long) {
                    statement.e(index, (long) ((Long) obj).longValue());
                } else if (obj instanceof Integer) {
                    statement.e(index, (long) ((Integer) obj).intValue());
                } else if (obj instanceof Short) {
                    statement.e(index, (long) ((Short) obj).shortValue());
                } else if (obj instanceof Byte) {
                    statement.e(index, (long) ((Byte) obj).byteValue());
                } else if (obj instanceof String) {
                    statement.g(index, (String) obj);
                } else if (obj instanceof Boolean) {
                    // Booleans are bound through the same call as integers, as 1 or 0.
                    statement.e(index, ((Boolean) obj).booleanValue() ? 1 : 0);
                } else {
                    throw new IllegalArgumentException(
                            "Cannot bind " + obj + " at index " + index + " " + "Supported types: null, byte[]," + " float, double, long, int, short, byte," + " string");
                }
            }
        }
    }

    /**
     * For kind 2 this is the query text passed to the String constructor.
     */
    @Override
    public final String d() {
        return (String) this.primary;
    }

    /**
     * Takes the bitmap out of the BitmapDrawable held by the resource, pairs it with the v3.d_2 in
     * primary inside a b4.d_2, and hands the encoding to the k_2 in secondary.
     */
    @Override
    public final boolean f(Object obj, File file, s3.h_2 options) {
        u3.v_2 resource = (u3.v_2) obj;
        return ((k_2) secondary).f(new b4.d_2(((BitmapDrawable) resource.get()).getBitmap(), (v3.d_2) primary), file, options);
    }

    /**
     * Kind 10: each argument is passed to o_2.h before it is stored; sendFailure and
     * sendMfaFailure use this layout.
     */
    public ObjectHolder(cb_2 callbacks, x6.a_2 logger) {
        this.kind = 10;
        o_2.h(callbacks);
        this.primary = callbacks;
        o_2.h(logger);
        this.secondary = logger;
    }

    public ObjectHolder() {
        throw null;
    }

    /**
     * Forms a name relative to the directory string in secondary by passing both parts and the
     * platform separator to F1.
     */
    public final String resolveFile(String name) {
        return dg.k_2.F1(new String[]{(String) secondary, name}, String.valueOf(File.separatorChar), null, null, null, 62);
    }

    /**
     * Looks up a string resource by name within the package name held in secondary; getIdentifier
     * returns 0 when no such resource exists, and that maps to null.
     */
    public final String getStringResourceByName(String str) {
        Resources resources = (Resources) primary;
        int resId = resources.getIdentifier(str, "string", (String) this.secondary);
        if (resId == 0) {
            return null;
        }
        return ((Resources) primary).getString(resId);
    }

    /**
     * Kind 22: records the creating thread, so getValue later returns primary only on that same
     * thread.
     */
    public ObjectHolder(Object obj) {
        this.kind = 22;
        this.primary = obj;
        this.secondary = Thread.currentThread();
    }

    /**
     * Kind 14: the value goes into primary and the key object into secondary, the reverse of the
     * argument order.
     */
    public ObjectHolder(q9.c_2 firebase, ca.i_2 value) {
        this.kind = 14;
        this.primary = value;
        this.secondary = firebase;
    }

    /**
     * Both operands must share an equal pc.a_2. A zero operand yields the field's c. Otherwise
     * this is schoolbook multiplication: {a0, a1} times {b0, b1} fills 2 + 2 - 1 = 3 slots, and
     * slot i + j adds the b() result for coefficients i and j.
     */
    public final ObjectHolder multiplyPolynomial(ObjectHolder other) {
        if (!((pc.a_2) this.primary).equals((pc.a_2) other.primary)) {
            throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
        } else if (isZero() || other.isZero()) {
            return ((pc.a_2) this.primary).c;
        } else {
            int[] aCoefficients = (int[]) this.secondary;
            int aLength = aCoefficients.length;
            int[] bCoefficients = (int[]) other.secondary;
            int bLength = bCoefficients.length;
            // Index 0 is the highest degree in all three arrays, so index sums line up with degree
            // sums.
            int[] product = new int[((aLength + bLength) - 1)];
            for (int i = 0; i < aLength; i++) {
                int aCoeff = aCoefficients[i];
                for (int j = 0; j < bLength; j++) {
                    int ij = i + j;
                    // The running sum is reduced modulo 929 after every term, so it stays below
                    // 929 as long as b() returns values in that range.
                    product[ij] = (product[ij] + ((pc.a_2) this.primary).b(aCoeff, bCoefficients[j])) % 929;
                }
            }
            return new ObjectHolder((pc.a_2) this.primary, product);
        }
    }

    /**
     * Maps each coefficient c to (929 - c) % 929, so 5 becomes 924 and 0 stays 0, with no leading
     * zero created.
     */
    public final ObjectHolder negatePolynomial() {
        int[] coefficients = (int[]) this.secondary;
        int size = coefficients.length;
        int[] result = new int[size];
        for (int i = 0; i < size; i++) {
            result[i] = (929 - ((int[]) this.secondary)[i]) % 929;
        }
        return new ObjectHolder((pc.a_2) this.primary, result);
    }

    /**
     * Kind 20: the array holds coefficients from the highest degree down. An empty array is
     * rejected, and leading zeros are removed so that index 0 is nonzero unless the polynomial is
     * exactly {0}; isZero depends on this.
     */
    public ObjectHolder(pc.a_2 modulusGF, int[] leadCoefficient) {
        this.kind = 20;
        if (leadCoefficient.length == 0) {
            throw new IllegalArgumentException();
        } else {
            this.primary = modulusGF;
            int coefficientsLength = leadCoefficient.length;
            // Example: {0, 0, 5, 2} becomes {5, 2}. An array with no leading zero is stored as
            // given, not copied.
            if (coefficientsLength > 1 && leadCoefficient[0] == 0) {
                // Strip leading zero coefficients.
                int first = 1;
                while (first < coefficientsLength && leadCoefficient[first] == 0) {
                    ++first;
                }
                // All zeros, such as {0, 0}, collapse to {0}.
                if (first == coefficientsLength) {
                    this.secondary = new int[]{0};
                    return;
                }
                this.secondary = new int[(coefficientsLength - first)];
                System.arraycopy(leadCoefficient, first, (int[]) this.secondary, 0, ((int[]) this.secondary).length);
            } else {
                this.secondary = leadCoefficient;
            }
        }
    }

    /**
     * Kind 9 with the d1_2 in secondary and primary null; the c1_2 constructor uses the opposite
     * slot, so the null slot shows which type was supplied.
     */
    public ObjectHolder(d1_2 m) {
        this.kind = 9;
        this.primary = null;
        this.secondary = m;
    }

    /**
     * Kind 7: exactly one slot is set, chosen by the binder's interface descriptor. Any other
     * descriptor throws RemoteException.
     */
    public ObjectHolder(IBinder iBinder) throws RemoteException {
        this.kind = 7;
        String interfaceDescriptor = iBinder.getInterfaceDescriptor();
        // A plain IMessenger binder is wrapped in a Messenger in primary; the compat descriptor is
        // wrapped in h_2 in secondary.
        if ("android.os.IMessenger".equals(interfaceDescriptor)) {
            this.primary = new Messenger(iBinder);
            this.secondary = null;
        } else if ("com.google.android.gms.iid.IMessengerCompat".equals(interfaceDescriptor)) {
            this.secondary = new h_2(iBinder);
            this.primary = null;
        } else {
            String valueOf = String.valueOf(interfaceDescriptor);
            if (valueOf.length() != 0) {
                "Invalid interface descriptor: ".concat(valueOf);
            }
            throw new RemoteException();
        }
    }

    /**
     * Kind 9 with the c1_2 in primary and secondary null.
     */
    public ObjectHolder(c1_2 m) {
        this.kind = 9;
        this.primary = m;
        this.secondary = null;
    }

    /**
     * Kind 8: stores the app's Resources and the package name of one of its own resources, which
     * getStringResourceByName then uses as the lookup package.
     */
    public ObjectHolder(Context context) {
        this.kind = 8;
        o_2.h(context);
        this.primary = context.getResources();
        this.secondary = ((Resources) primary).getResourcePackageName(R.string.common_google_play_services_unknown_issue);
    }

    /**
     * General form used by the factory methods and by subclass-free callers, for example kind 17
     * for the file lock pair.
     */
    public ObjectHolder(int kind, Object obj, Object obj2) {
        this.kind = kind;
        this.primary = obj;
        this.secondary = obj2;
    }

    /**
     * Kind 14 reads the value through primary.z; every other kind follows the thread-bound rule
     * set up by the kind 22 constructor.
     */
    public final Object getValue() {
        switch (this.kind) {
            case 14:
                return ((ca.i_2) this.primary).z.getValue();
            default:
                // Because secondary holds the creating thread, a call from any other thread throws
                // instead of returning primary.
                Thread current = Thread.currentThread();
                if (this.secondary == current) {
                    return this.primary;
                }
                throw new IllegalStateException("No value in this thread (hasValue should be checked before)");
        }
    }

    /**
     * Kind 18: secondary stays null until getBitMatrix computes and caches the matrix.
     */
    public ObjectHolder(l_2 binarizer) {
        this.kind = 18;
        if (binarizer == null) {
            throw new IllegalArgumentException("Binarizer must be non-null.");
        } else {
            this.primary = binarizer;
        }
    }

    /**
     * Kind 6 gets an AtomicReference and a b_2; kind 12 gets a handler map and a default b0_2 for
     * evaluate; any other kind gets two empty HashMaps.
     */
    public ObjectHolder(int kind) {
        this.kind = kind;
        if (kind != 6) {
            if (kind != 12) {
                this.primary = new HashMap<>();
                this.secondary = new HashMap<>();
                return;
            }
            // Registration order matters: a later handler that lists the same function key
            // replaces the earlier one in the map.
            this.primary = new HashMap<>();
            this.secondary = new b0_2();
            register(new u(0));
            register(new w_2(0));
            register(new x_2(0));
            register(new x_2(1));
            register(new x_2(2));
            register(new u(1));
            register(new w_2(1));
            return;
        }
        // The map and b0_2 setup above is skipped for kind 6.
        this.primary = new AtomicReference<>();
        this.secondary = new b_2<>();
    }

    /**
     * Kind 3 keeps the application context and the name, which is the layout the cache-file
     * methods cast back to. Any other kind stores a relative path in primary and the absolute path
     * under the cache directory in secondary, which resolveFile and listFiles use as their base.
     */
    public ObjectHolder(int kind, Context context, String name) {
        this.kind = kind;
        if (kind != 3) {
            String relativePath = dg.k_2.F1(new String[]{"microsoft_clarity", name}, String.valueOf(File.separatorChar), null, null,
                    null, 62);
            this.primary = relativePath;
            String[] parts = new String[2];
            String cacheDir = context.getCacheDir().toString();
            parts[0] = cacheDir;
            parts[1] = relativePath;
            this.secondary = dg.k_2.F1(parts, String.valueOf(File.separatorChar), null, null, null, 62);
            return;
        }
        // Uses the application context rather than the given one.
        this.primary = context.getApplicationContext();
        this.secondary = name;
    }

    /**
     * Kind 21: the scanner methods read pixels from this image; secondary stays null.
     */
    public ObjectHolder(bc.b_2 image) {
        this.kind = 21;
        this.primary = image;
    }

    // Bit 0 of mask selects the default prefix, bit 1 the default filter option.
    public static List listFiles(ObjectHolder store, String prefix, boolean filterOption, int mask) {
        // Example: mask 3 lists from the base directory itself with the option false; mask 0 uses
        // both arguments as given.
        if ((mask & 1) != 0) {
            prefix = "";
        }
        boolean option = (mask & 2) != 0 ? false : filterOption;
        File file = new File(dg.k_2.F1(new String[]{(String) store.secondary, prefix}, String.valueOf(File.separatorChar), null, null,
                null, 62));
        // The File is built from store.secondary plus the prefix, wrapped in mg.a_2, passed with
        // o.a_2(option) through q_2.S0 and q_2.Z0, and the result collected by n_2.Y.
        return n_2.Y(q_2.Z0(q_2.S0(new mg.a_2(file), new o.a_2(option))));
    }

    /**
     * Returns a kind 17 holder with the channel in primary and the lock in secondary; the caller
     * must call releaseLock when done. lock() blocks until no other process holds the file lock.
     */
    public static ObjectHolder acquireCrossProcessLock(Context context) {
        FileChannel channel = null;
        FileLock lock = null;
        try {
            File file = new File(context.getFilesDir(), "generatefid.lock");
            channel = new RandomAccessFile(file, "rw").getChannel();
            // Any failure from here on is logged and leads to a null return instead of an
            // exception, so callers must handle null.
            lock = channel.lock();
            return new ObjectHolder(17, channel, lock);
        } catch (IOException | Error | OverlappingFileLockException e) {
            Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e);
            if (lock != null) {
                try {
                    lock.release();
                } catch (IOException ignored) {
                }
            }
            if (channel != null) {
                try {
                    channel.close();
                } catch (IOException ignored) {
                }
            }
            return null;
        }
    }

    /**
     * A missing or empty source value leaves the target unchanged and does not overwrite an
     * existing target entry.
     */
    public static void copyStringIfPresent(String sourceKey, String targetKey, Bundle source, Bundle target) {
        String string = source.getString(sourceKey);
        if (!TextUtils.isEmpty(string)) {
            target.putString(targetKey, string);
        }
    }

    /**
     * Drops every run of non-word characters from the url, so "a-b/c.json" becomes "abcjson". The
     * extension's z value is appended after ".temp" for temporary names and directly for final
     * names.
     */
    public static String cacheFileName(String url, l3.a_2 extension, boolean isTemp) {
        return new StringBuilder().append("lottie_cache_").append(url.replaceAll("\\W+", ""))
                .append(isTemp ? new StringBuilder().append(".temp").append(extension.z).toString() : extension.z).toString();
    }

    /**
     * Expects the kind 17 layout from acquireCrossProcessLock: the lock is released before its
     * channel is closed, and an IOException is only logged.
     */
    public final void releaseLock() {
        try {
            ((FileLock) secondary).release();
            ((FileChannel) primary).close();
        } catch (IOException e) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e);
        }
    }

    // Walks a Bresenham line and measures a black-white-black run starting at (fromX, fromY).
    public final float sizeOfBlackWhiteBlackRun(int fromX, int fromY, int toX, int toY) {
        bc.b_2 image = (bc.b_2) primary;
        // A steep line has x and y swapped so the loop always steps along the longer axis; realX
        // and realY swap them back when the image is read.
        boolean steep = Math.abs(toY - fromY) > Math.abs(toX - fromX);
        int x0;
        int y0;
        int x1;
        int y1;
        if (steep) {
            x0 = fromY;
            y0 = fromX;
            x1 = toY;
            y1 = toX;
        } else {
            x0 = fromX;
            y0 = fromY;
            x1 = toX;
            y1 = toY;
        }
        int dx = Math.abs(x1 - x0);
        int deltaY = y1 - y0;
        int dy = Math.abs(deltaY);
        // Bresenham error term: it starts at -dx/2, grows by dy each step, and advances y once it
        // turns positive.
        int error = -dx / 2;
        int xStep = x0 < x1 ? 1 : -1;
        int yStep = y0 < y1 ? 1 : -1;
        int xLimit = x1 + xStep;
        int y = y0;
        int state = 0;
        // The loop stops at x1 plus one step, so the end point itself is examined.
        for (int x = x0; x != xLimit; x += xStep) {
            int realX = steep ? y : x;
            int realY = steep ? x : y;
            // The state advances when image.b at the current point equals (state == 1): state 0
            // advances on false, state 1 on true, and a false seen in state 2 ends the walk with
            // the distance so far.
            if ((state == 1) == image.b(realX, realY)) {
                if (state == 2) {
                    double diffX = x - x0;
                    double diffY = y - y0;
                    return (float) Math.sqrt(diffY * diffY + diffX * diffX);
                }
                state++;
            }
            error += dy;
            // The walk stops early if y would have to move past y1.
            if (error > 0) {
                if (y == y1) {
                    break;
                }
                y += yStep;
                error -= dx;
            }
        }
        // Ending in state 2 counts the run as reaching the end of the line, so the full length to
        // xLimit is returned; ending in state 0 or 1 yields NaN.
        if (state == 2) {
            double diffX = xLimit - x0;
            double diffY = deltaY;
            return (float) Math.sqrt(diffY * diffY + diffX * diffX);
        }
        return Float.NaN;
    }

    // Measures the run towards (toX, toY) and the mirrored run away from it, clamped to the image.
    public final float sizeOfBlackWhiteBlackRunBothWays(int fromX, int fromY, int toX, int toY) {
        bc.b_2 image = (bc.b_2) primary;
        // The first run goes towards the target point; the second uses the point mirrored through
        // (fromX, fromY).
        float result = sizeOfBlackWhiteBlackRun(fromX, fromY, toX, toY);
        // Example: fromX 10 and toX 30 mirror to -10, which is below zero, so scale becomes 10 /
        // 20 = 0.5 and x is clamped to 0.
        int otherToX = fromX - (toX - fromX);
        int otherToY = 0;
        float scale;
        if (otherToX < 0) {
            scale = (float) fromX / (fromX - otherToX);
            otherToX = 0;
        } else if (otherToX >= image.z) {
            scale = (float) (image.z - 1 - fromX) / (otherToX - fromX);
            otherToX = image.z - 1;
        } else {
            scale = 1.0F;
        }
        float fromYValue = fromY;
        // The y delta is shortened by the same x scale before the y bounds are checked.
        int scaledToY = (int) (fromYValue - (toY - fromY) * scale);
        float scaleY;
        // Below zero, otherToY keeps its value 0; at or above image.A it is clamped to image.A -
        // 1.
        if (scaledToY < 0) {
            scaleY = fromYValue / (fromY - scaledToY);
        } else if (scaledToY >= image.A) {
            scaleY = (float) (image.A - 1 - fromY) / (scaledToY - fromY);
            otherToY = image.A - 1;
        } else {
            otherToY = scaledToY;
            scaleY = 1.0F;
        }
        // The x end point is rescaled by scaleY around fromX. The two run lengths are added and
        // 1.0 is subtracted; a NaN from either run makes the whole result NaN.
        return sizeOfBlackWhiteBlackRun(fromX, fromY, (int) ((otherToX - fromX) * scaleY + fromX), otherToY) + result - 1.0F;
    }

    /**
     * Rejects a different field like add does. A zero subtrahend returns this; otherwise the
     * result is this plus the negation of other.
     */
    public final ObjectHolder subtract(ObjectHolder other) {
        if (!((pc.a_2) primary).equals((pc.a_2) other.primary)) {
            throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
        }
        if (other.isZero()) {
            return this;
        }
        return add(other.negatePolynomial());
    }

    /**
     * Copies the stream in 1024-byte chunks into a temporary-named file in the cache directory,
     * using the url in secondary (kind 3 layout).
     */
    public final File writeTempCacheFile(InputStream stream, l3.a_2 extension) throws IOException {
        // The temporary name differs from the final name that getCachedFile looks for, so a partly
        // written file is never found there.
        String fileName = cacheFileName((String) secondary, extension, true);
        File file = new File(((Context) primary).getCacheDir(), fileName);
        // The outer finally closes the input stream even when opening the output file fails.
        try {
            OutputStream output = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[1024];
                while (true) {
                    int read = stream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    output.write(buffer, 0, read);
                }
                output.flush();
            } finally {
                output.close();
            }
        } finally {
            stream.close();
        }
        return file;
    }

    // Function calls are dispatched to the handler registered for their name, else to the default handler.
    public final o7.o_2 evaluate(g_2 scope, o7.o_2 statement) {
        // z3_2.c is called on the scope before the statement type is checked.
        z3_2.c(scope);
        if (statement instanceof p_2) {
            p_2 call = (p_2) statement;
            ArrayList args = call.A;
            String name = call.z;
            // Handlers are looked up by the call's name string; register stores them under the
            // decimal text of each function's z.
            return (((Map) primary).containsKey(name) ? (v_2) ((Map) primary).get(name) : (b0_2) secondary).a(name, scope, args);
        }
        // Anything that is not a p_2 call comes back unchanged.
        return statement;
    }

    /**
     * Settles the j_2 in secondary: a null status completes it with the result, any non-null
     * status fails it. Which exception is used depends on whether the db_2 in primary has j or i
     * set, and j is checked first.
     */
    public final void complete(Object result, Status status) {
        o_2.i((j_2) secondary, "completion source cannot be null");
        if (status != null) {
            db_2 callback = (db_2) primary;
            // With j set, the failure carries an o9.e_2 built from the n9.v_2 entries of j.A, a
            // session holding the same entries and j.z, the app name, j.B and, for the two
            // reauthenticate operations only, the db_2's d.
            if (callback.j != null) {
                j_2 source = (j_2) secondary;
                FirebaseAuth auth = FirebaseAuth.getInstance(callback.c);
                db_2 currentCallback = (db_2) primary;
                w9_2 mfaInfo = currentCallback.j;
                n9.n_2 user = !"reauthenticateWithCredential".equals(currentCallback.a())
                        && !"reauthenticateWithCredentialWithData".equals(((db_2) primary).a()) ? null : ((db_2) primary).d;
                // Code and message come from the fixed pa_2.a entry; the status itself is not used
                // on this path.
                Pair pair = (Pair) pa_2.a.get(17078);
                String code = (String) pair.first;
                String message = (String) pair.second;
                ArrayList hints = fj.j_2.l0(mfaInfo.A);
                ArrayList matchingHints = new ArrayList<>();
                for (r_2 hint : (ArrayList<r_2>) hints) {
                    if (hint instanceof n9.v_2) {
                        matchingHints.add((n9.v_2) hint);
                    }
                }
                ArrayList allHints = fj.j_2.l0(mfaInfo.A);
                String session = mfaInfo.z;
                o_2.e(session);
                o9.g_2 sessionInfo = new o9.g_2();
                sessionInfo.B = new ArrayList<>();
                for (r_2 hint : (ArrayList<r_2>) allHints) {
                    if (hint instanceof n9.v_2) {
                        sessionInfo.B.add((n9.v_2) hint);
                    }
                }
                sessionInfo.A = session;
                e_2 app = auth.a;
                app.b();
                String appName = app.b;
                e0_2 pendingCredential = mfaInfo.B;
                k0_2 firebaseUser = (k0_2) user;
                o9.e_2 resolver = new o9.e_2(matchingHints, sessionInfo, appName, pendingCredential, firebaseUser);
                source.a(new n9.j_2(code, message, resolver));
                return;
            }
            // Only three status codes get an n9.l_2 built from their pa_2.a entry, with a generic
            // message when the entry is missing; all others go through pa_2.a(status).
            if (callback.i != null) {
                j_2 source = (j_2) secondary;
                int statusCode = status.A;
                f_2 exception;
                if (statusCode != 17012 && statusCode != 17007 && statusCode != 17025) {
                    exception = pa_2.a(status);
                } else {
                    Pair pair = (Pair) pa_2.a.get(statusCode);
                    String message = pa_2.c(pair != null ? (String) pair.second : "An internal error has occurred.", status);
                    String code = pa_2.b(statusCode);
                    exception = new n9.l_2(code, message);
                }
                source.a(exception);
                return;
            }
            ((j_2) secondary).a(pa_2.a(status));
            return;
        }
        ((j_2) secondary).b(result);
    }

    /**
     * A handler is stored once for each function it lists, so one handler can answer several
     * names.
     */
    public final void register(v_2 handler) {
        for (c0_2 function : (ArrayList<c0_2>) handler.a) {
            // The key is the decimal text of z, for example 5 becomes "5".
            String key = Integer.valueOf(function.z).toString();
            ((Map) primary).put(key, handler);
        }
    }

    /**
     * Forwards to the na_2 in primary; a RemoteException is only logged through the x6.a_2 in
     * secondary and is not rethrown.
     */
    public final void sendMfaFailure(w9_2 mfaInfo) {
        try {
            if (false) {
                throw (RemoteException) null;
            }
            ((na_2) primary).f(mfaInfo);
        } catch (RemoteException e) {
            ((x6.a_2) secondary).b("RemoteException when sending failure result for mfa", e);
        }
    }

    /**
     * Same forwarding and logging pattern as sendMfaFailure, for a plain status.
     */
    public final void sendFailure(Status status) {
        try {
            if (false) {
                throw (RemoteException) null;
            }
            ((na_2) primary).c(status);
        } catch (RemoteException e) {
            ((x6.a_2) secondary).b("RemoteException when sending failure result.", e);
        }
    }

    public final void deleteFile(String filename) {
        // The boolean from delete is ignored, so a missing file raises no error.
        new File(resolveFile(filename)).delete();
    }

    /**
     * Encodes the text with the charset from dj.a_2.b and writes it with the same append rules as
     * writeBytes.
     */
    public final void writeText(String filename, String content, int mode) {
        byte[] bytes = content.getBytes(dj.a_2.b);
        writeBytes(filename, bytes, mode);
    }

    // Mode 2 appends to an existing file, any other mode overwrites it.
    public final void writeBytes(String name, byte[] bytes, int mode) {
        // Every Throwable, including checked IOExceptions, leaves through sneakyThrow without
        // being wrapped.
        try {
            File file = new File(resolveFile(name));
            File parentFile = file.getParentFile();
            // Missing parent directories are created first, so writing into a new subdirectory
            // works.
            if (parentFile != null) {
                parentFile.mkdirs();
            }
            // The second argument to FileOutputStream is the append flag, so only mode 2 keeps the
            // existing content.
            FileOutputStream stream = new FileOutputStream(file, mode == 2);
            try {
                stream.write(bytes);
            } catch (Throwable e) {
                // On failure the stream and the error are passed to b7.a_2.o before the error is
                // rethrown; on success it is called with null.
                b7.a_2.o(stream, e);
                throw e;
            }
            b7.a_2.o(stream, null);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * A zero operand returns the other operand object itself, not a copy.
     */
    public final ObjectHolder add(ObjectHolder other) {
        if (!((pc.a_2) primary).equals((pc.a_2) other.primary)) {
            throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
        }
        if (isZero()) {
            return other;
        }
        if (other.isZero()) {
            return this;
        }
        int[] larger = (int[]) secondary;
        int[] smaller = (int[]) other.secondary;
        // On equal lengths the arrays swap, which has no effect on the sum.
        if (larger.length <= smaller.length) {
            int[] temp = larger;
            larger = smaller;
            smaller = temp;
        }
        int[] sum = new int[larger.length];
        int lengthDiff = larger.length - smaller.length;
        // The higher-degree terms that only the longer array has are copied unchanged.
        System.arraycopy(larger, 0, sum, 0, lengthDiff);
        for (int i = lengthDiff; i < larger.length; i++) {
            // Terms are aligned at the low-degree end. Example: {5, 928} + {3} gives lengthDiff 1,
            // sum[0] = 5 and sum[1] = (3 + 928) % 929 = 2, so the result is {5, 2}.
            sum[i] = (smaller[i - lengthDiff] + larger[i]) % 929;
        }
        return new ObjectHolder((pc.a_2) primary, sum);
    }

    /**
     * Reads the whole file named relative to the secondary directory via b8.a_2.x0. Failures,
     * including a missing file, are rethrown unchecked.
     */
    public final byte[] readBytes(String name) {
        try {
            FileInputStream stream = new FileInputStream(new File(resolveFile(name)));
            byte[] bytes;
            try {
                bytes = b8.a_2.x0(stream);
            } catch (Throwable e) {
                b7.a_2.o(stream, e);
                throw e;
            }
            b7.a_2.o(stream, null);
            return bytes;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Measures both ways from each point towards the other. Example: estimates 70 and 84 give (70
     * + 84) / 14 = 11; if the first is NaN the result is 84 / 7 = 12; if both are NaN the result
     * is NaN.
     */
    public final float calculateModuleSizeOneWay(uc.c_2 pattern, uc.c_2 otherPattern) {
        float moduleSizeEst1 = sizeOfBlackWhiteBlackRunBothWays((int) pattern.a, (int) pattern.b, (int) otherPattern.a, (int) otherPattern.b);
        float moduleSizeEst2 = sizeOfBlackWhiteBlackRunBothWays((int) otherPattern.a, (int) otherPattern.b, (int) pattern.a, (int) pattern.b);
        if (Float.isNaN(moduleSizeEst1)) {
            return moduleSizeEst2 / 7.0F;
        }
        if (Float.isNaN(moduleSizeEst2)) {
            return moduleSizeEst1 / 7.0F;
        }
        return (moduleSizeEst1 + moduleSizeEst2) / 14.0F;
    }

    public final int evaluateAt(int a) {
        // At 0 only the constant term remains.
        if (a == 0) {
            return getCoefficient(0);
        }
        // At 1 every power is 1, so the result is the coefficient sum modulo 929.
        if (a == 1) {
            int result = 0;
            for (int coefficient : (int[]) secondary) {
                result = (result + coefficient) % 929;
            }
            return result;
        }
        // Horner's scheme from the highest degree: at each step the running value goes through the
        // field's b with a, and the next coefficient is added modulo 929.
        int result = ((int[]) secondary)[0];
        int size = ((int[]) secondary).length;
        for (int i = 1; i < size; i++) {
            result = (((pc.a_2) primary).b(a, result) + ((int[]) secondary)[i]) % 929;
        }
        return result;
    }

    /**
     * Searches a square of half-width allowanceFactor times moduleSize around the estimate,
     * clamped to the image; it throws ub.j_2.B when the clamped area is narrower or shorter than
     * three modules.
     */
    public final uc.a_2 findAlignmentInRegion(int estAlignmentX, int estAlignmentY, float moduleSize, float allowanceFactor) throws ub.j_2 {
        bc.b_2 image = (bc.b_2) primary;
        // Example: moduleSize 4 and factor 5 give an allowance of 20; an estimate at x = 5 gives
        // left 0 and width min(image.z - 1, 25) - 0.
        int allowance = (int) (allowanceFactor * moduleSize);
        int alignmentAreaLeftX = Math.max(0, estAlignmentX - allowance);
        int alignmentAreaWidth = Math.min(image.z - 1, estAlignmentX + allowance) - alignmentAreaLeftX;
        float minimumSize = 3.0F * moduleSize;
        if (alignmentAreaWidth < minimumSize) {
            throw ub.j_2.B;
        }
        int alignmentAreaTopY = Math.max(0, estAlignmentY - allowance);
        int alignmentAreaHeight = Math.min(image.A - 1, estAlignmentY + allowance) - alignmentAreaTopY;
        if (alignmentAreaHeight < minimumSize) {
            throw ub.j_2.B;
        }
        uc.b_2 finder = new uc.b_2(image, alignmentAreaLeftX, alignmentAreaTopY, alignmentAreaWidth, alignmentAreaHeight, moduleSize,
                (ub.q_2) secondary);
        int startX = finder.c;
        int height = finder.f;
        int maxJ = finder.e + startX;
        int startY = finder.d;
        int middleI = height / 2 + startY;
        int[] stateCount = new int[3];
        uc.a_2 confirmed;
        // Scan rows alternating outwards from the middle of the region.
        for (int iGen = 0; iGen < height; iGen++) {
            // iGen values 0, 1, 2, 3 visit rows middle, middle - 1, middle + 1, middle - 2, and so
            // on, so rows near the estimate are checked first.
            int i = ((iGen & 1) == 0 ? (iGen + 1) / 2 : -((iGen + 1) / 2)) + middleI;
            stateCount[0] = 0;
            stateCount[1] = 0;
            stateCount[2] = 0;
            int j;
            // Skips leading points where finder.a.b is false, so counting starts at the first true
            // point.
            for (j = startX; j < maxJ && !finder.a.b(j, i); j++) {
            }
            int currentState = 0;
            // Three counters track a true, false, true pattern; after a failed check of a full
            // pattern the last true run becomes the first counter and counting goes on from the
            // second.
            for (; j < maxJ; j++) {
                if (finder.a.b(j, i)) {
                    if (currentState == 1) {
                        stateCount[1]++;
                    } else if (currentState == 2) {
                        if (finder.a(stateCount)) {
                            confirmed = finder.b(i, j, stateCount);
                            if (confirmed != null) {
                                return confirmed;
                            }
                        }
                        stateCount[0] = stateCount[2];
                        stateCount[1] = 1;
                        stateCount[2] = 0;
                        currentState = 1;
                    } else {
                        currentState++;
                        stateCount[currentState]++;
                    }
                } else {
                    // A false point while in state 1 moves the count to the third counter; in
                    // states 0 and 2 it adds to the current counter.
                    if (currentState == 1) {
                        currentState++;
                    }
                    stateCount[currentState]++;
                }
            }
            // The row end closes the last pattern, so a pattern that touches the right edge is
            // still checked with j set to maxJ.
            if (finder.a(stateCount)) {
                confirmed = finder.b(i, maxJ, stateCount);
                if (confirmed != null) {
                    return confirmed;
                }
            }
        }
        // When no row confirms a match, the first entry in finder.b is returned; only an empty
        // list throws.
        if (finder.b.isEmpty()) {
            throw ub.j_2.B;
        }
        confirmed = (uc.a_2) finder.b.get(0);
        return confirmed;
    }

    // Computed lazily from the binarizer and cached.
    public final bc.b_2 getBitMatrix() {
        // Computed only on the first call; a failed computation leaves secondary null, so the next
        // call tries again.
        if (secondary == null) {
            secondary = ((l_2) primary).j();
        }
        return (bc.b_2) secondary;
    }

    /**
     * Looks only for the final (non-temporary) names; a JSON entry wins over a ZIP entry, and null
     * means neither exists.
     */
    public final File getCachedFile(String url) {
        File jsonFile = new File(((Context) primary).getCacheDir(), cacheFileName(url, l3.a_2.JSON, false));
        if (jsonFile.exists()) {
            return jsonFile;
        }
        File zipFile = new File(((Context) primary).getCacheDir(), cacheFileName(url, l3.a_2.ZIP, false));
        if (zipFile.exists()) {
            return zipFile;
        }
        return null;
    }

    /**
     * Index 0 holds the highest degree, so degree d is read from the end; for {5, 2}, degree 0 is
     * 2. A degree above getDegree() throws ArrayIndexOutOfBoundsException.
     */
    public final int getCoefficient(int degree) {
        int[] coefficients = (int[]) secondary;
        return coefficients[coefficients.length - 1 - degree];
    }

    /**
     * {0} has degree 0, the same as any constant.
     */
    public final int getDegree() {
        return ((int[]) secondary).length - 1;
    }

    /**
     * Checking only index 0 is enough because the constructor guarantees a nonzero leading
     * coefficient except for {0}.
     */
    public final boolean isZero() {
        return ((int[]) secondary)[0] == 0;
    }

    /**
     * Shortcuts: 0 gives the field's c and 1 returns this unchanged. Otherwise each coefficient
     * goes through the field's b with the scalar, and the result is normalised by the constructor.
     */
    public final ObjectHolder multiplyByScalar(int scalar) {
        if (scalar == 0) {
            return ((pc.a_2) primary).c;
        }
        if (scalar == 1) {
            return this;
        }
        int size = ((int[]) secondary).length;
        int[] product = new int[size];
        for (int i = 0; i < size; i++) {
            product[i] = ((pc.a_2) primary).b(((int[]) secondary)[i], scalar);
        }
        return new ObjectHolder((pc.a_2) primary, product);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original throwable propagates as it is. The
        // RuntimeException return type lets callers write "throw sneakyThrow(e)" so the compiler
        // treats that path as ending.
        throw (T) thrown;
    }
}
