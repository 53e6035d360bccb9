package upload;

import okhttp3.RequestBody;

/** A request body sent as one part of a multipart form. */
public abstract class UploadBody extends RequestBody {
}
