// Part of the backend stand-in (see StubServer): the endpoints of home, articles, search, messages, events and meeting tickets, each
// computing its answer from the request and the Backend store.
package com.zendenor.edu.stubserver;

import static com.zendenor.edu.stubserver.Backend.*;
import static com.zendenor.edu.stubserver.Endpoints.*;

final class HomeEndpoints {
    static void register(Backend b) {
    }
}
