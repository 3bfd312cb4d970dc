package unnamed;

/** Entry point through which MainActivity reaches its activity component. */
public interface ActivityEntryPoint {
}
