package contracts;

public interface RetryPolicy {
    void scheduleRetry();
}
