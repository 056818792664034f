package cn.galsalor.medusa

/**
 * Base of the observers that [ChannelObservable] notifies: [ReceivedObserver] and [StateObserver].
 */
interface AtomObserver
