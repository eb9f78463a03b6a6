// Stand-in for NeoForge's payload handler and its context.
package net.neoforged.neoforge.network.handling;

public interface IPayloadHandler<T> {
    void handle(T payload, IPayloadContext context);

    interface IPayloadContext {
        void enqueueWork(Runnable task);
    }
}
