// Part of the backend stand-in (see StubServer): the endpoints of live lessons and the cloud classroom, each
// computing its answer from the request and the Backend store.
package com.zendenor.edu.stubserver;

import static com.zendenor.edu.stubserver.Backend.*;
import static com.zendenor.edu.stubserver.Endpoints.*;

final class LiveEndpoints {
    static void register(Backend b) {
    }
}
