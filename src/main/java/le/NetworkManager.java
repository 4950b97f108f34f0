package le;

/** Type of the other version's view models' network field. */
public final class NetworkManager {
}
