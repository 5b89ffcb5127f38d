// Part of the backend stand-in (see StubServer): the endpoints of the question bank: paper generation, assessments, papers, error book, photo search, each
// computing its answer from the request and the Backend store.
package com.zendenor.edu.stubserver;

import static com.zendenor.edu.stubserver.Backend.*;
import static com.zendenor.edu.stubserver.Endpoints.*;

final class TikuEndpoints {
    static void register(Backend b) {
    }
}
