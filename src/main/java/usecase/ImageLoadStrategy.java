package usecase;

import io.reactivex.rxjava3.core.Observable;

/** A request that a UseCase runs: it builds the work from the use case's repository. */
public interface ImageLoadStrategy {
  Observable<?> loadImage(Object repository);
}
