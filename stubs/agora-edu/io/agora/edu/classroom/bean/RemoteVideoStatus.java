// Stand-in for the unpublished Agora edu UI kit (io.agora.edu): what a remote member's video shows.
package io.agora.edu.classroom.bean;

public enum RemoteVideoStatus {
    Normal, CameraOff, NoCamera, Loading, Preparing
}
