// Part of the backend stand-in (see StubServer): the endpoints of team, partners, clients, role applications and needs, each
// computing its answer from the request and the Backend store.
package com.zendenor.edu.stubserver;

import static com.zendenor.edu.stubserver.Backend.*;
import static com.zendenor.edu.stubserver.Endpoints.*;

final class TeamEndpoints {
    static void register(Backend b) {
    }
}
