package transport;

import java.io.IOException;

import io.socket.emitter.Emitter;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** One polling HTTP request: emits "responseHeaders", "data", "success" and "error". */
public class PollingRequest extends Emitter {
    public Response response;

    /** Emits the body of a successful response as "data" (bytes for octet-stream, else text), then "success". */
    public static void handleSuccess(PollingRequest request) {
        // response must be set before this runs, and it must carry a body.
        ResponseBody body = request.response.body();
        MediaType type = body.contentType();
        try {
            // The whole type string is compared, so a type with parameters, such as a charset,
            // takes the text branch.
            if (type != null && "application/octet-stream".equalsIgnoreCase(type.toString())) {
                request.emit("data", (Object) body.bytes());
            } else {
                request.emit("data", body.string());
            }
            request.emit("success");
        } catch (IOException e) {
            // When reading the body throws, only error is emitted, never data or success.
            request.emit("error", e);
        }
    }
}
