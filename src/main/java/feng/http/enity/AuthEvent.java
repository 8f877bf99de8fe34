package feng.http.enity;

/**
 * EventBus message that the user's certification changed.
 */
public class AuthEvent {
}
