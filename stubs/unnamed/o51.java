// Stands for kotlinx.serialization.json.Json under the name the first commit uses; json is the library's own.
package unnamed;

import kotlinx.serialization.json.Json;

public final class o51 {
    public final Json json;

    public o51(Json json) {
        this.json = json;
    }
}
