// Part of the backend stand-in (see StubServer): the endpoints of sign-in with the education account, registration, passwords, logout, profile and parents, each
// computing its answer from the request and the Backend store.
package com.zendenor.edu.stubserver;

import static com.zendenor.edu.stubserver.Backend.*;
import static com.zendenor.edu.stubserver.Endpoints.*;

final class AccountEndpoints {
    static void register(Backend b) {
    }
}
