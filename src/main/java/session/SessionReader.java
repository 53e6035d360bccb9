/*
 * Wraps one untyped handle whose real type depends on the constructor used: a main-thread Handler,
 * a ConcurrentHashMap, an ObjectHolder, a UsersRepository or any given object. readMetadata treats
 * the handle as an ObjectHolder: it resolves the file name, reads the file's bytes and parses them
 * as session-metadata JSON. It therefore works only on instances built around an ObjectHolder; any
 * other handle makes the cast throw a ClassCastException.
 */
package session;

import android.os.Handler;
import android.os.Looper;

import app.support.ObjectHolder;
import app.users.UsersRepository;

import clarity.core.JsonProvider;

import com.microsoft.clarity.models.SessionMetadata;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ConcurrentHashMap;

import og.i_2;

public final class SessionReader {

    public Object cacheHandle;

    // Za mode 5 pravi mapu, inače handler glavne niti.
    public SessionReader(int mode) {
        // Example: mode 5 gives an empty ConcurrentHashMap, while 0 or any other value gives a
        // Handler bound to the main looper.
        if (mode != 5) {
            cacheHandle = new Handler(Looper.getMainLooper());
            return;
        }
        cacheHandle = new ConcurrentHashMap<>();
    }

    public SessionReader(Object cacheHandle) {
        this.cacheHandle = cacheHandle;
    }

    /**
     * More specific than the Object constructor, so passing an ObjectHolder selects this one; the
     * stored result is the same.
     */
    public SessionReader(ObjectHolder cacheHandle) {
        this.cacheHandle = cacheHandle;
    }

    public SessionReader(UsersRepository usersRepository) {
        i_2.f(usersRepository, "usersRepository");
        cacheHandle = usersRepository;
    }

    // Čita metapodatke sesije iz JSON datoteke; vraća null ako datoteka ne postoji.
    public final SessionMetadata readMetadata(String fileName) {
        ObjectHolder holder = (ObjectHolder) cacheHandle;
        SessionMetadata metadata;
        // Checking existence first means a missing file returns null without attempting a read.
        if (new File(holder.resolveFile(fileName)).exists()) {
            byte[] rawBytes = holder.readFileBytes(fileName);
            Charset charset = StandardCharsets.UTF_8;
            i_2.e(charset, "UTF_8");
            // The bytes are decoded as UTF-8 before parsing, so the file must hold UTF-8 text.
            metadata = (SessionMetadata) JsonProvider.adapters.adapterFor(SessionMetadata.class).fromJson(new String(rawBytes, charset));
        } else {
            metadata = null;
        }
        return metadata;
    }
}
