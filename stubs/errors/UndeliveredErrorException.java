// Stand-in for a shrunk RxJava (UndeliverableException) internal that app/startup/ErrorConsumer.java uses.
package errors;

public class UndeliveredErrorException extends IllegalStateException {
    public UndeliveredErrorException(Throwable cause) {
        super("The exception could not be delivered to the consumer because it has already canceled/disposed the flow or the exception has nowhere to go to begin with.", cause);
    }
}
