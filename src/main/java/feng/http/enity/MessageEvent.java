package feng.http.enity;

import lombok.Data;

/**
 * EventBus message to the main screen: mode 0 selects the shop tab (with a product type when
 * set), mode 1 reloads the user, mode 2 selects tab p.
 */
@Data
public class MessageEvent {
    private int mode;
    private String type;
    private int p;

    public MessageEvent() {
    }

    public MessageEvent(int mode) {
        this.mode = mode;
    }
}
