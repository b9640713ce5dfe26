package injector;

/**
 * An Application, activity or fragment that hands out the injector for the objects it hosts.
 */
public interface InjectorOwner {
  androidx.room.y_2 androidInjector();
}
