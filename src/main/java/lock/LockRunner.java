package lock;

public interface LockRunner {
}
