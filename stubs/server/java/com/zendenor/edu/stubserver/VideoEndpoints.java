// Part of the backend stand-in (see StubServer): the endpoints of K12 lessons, course videos and uploads, each
// computing its answer from the request and the Backend store.
package com.zendenor.edu.stubserver;

import static com.zendenor.edu.stubserver.Backend.*;
import static com.zendenor.edu.stubserver.Endpoints.*;

final class VideoEndpoints {
    static void register(Backend b) {
    }
}
