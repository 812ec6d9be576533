// Stand-in for Forge: posted for each part of the overlay as it is drawn, Pre (cancelable) then Post.
package net.minecraftforge.client.event;

public class RenderGameOverlayEvent {
	public final ElementType type;

	public RenderGameOverlayEvent(ElementType type) {
		this.type = type;
	}

	public boolean isCancelable() {
		return false;
	}

	public enum ElementType {
		EXPERIENCE
	}

	public static class Pre extends RenderGameOverlayEvent {
		public Pre(ElementType type) {
			super(type);
		}

		public boolean isCancelable() {
			return true;
		}
	}

	public static class Post extends RenderGameOverlayEvent {
		public Post(ElementType type) {
			super(type);
		}
	}
}
