// Stands in for VerticalTabLayout's q.rorbin.verticaltablayout.widget.ITabView: a tab, and the
// descriptions of its title, badge and icon that a TabAdapter hands out.
package q.rorbin.verticaltablayout.widget;

public interface ITabView {

    /** Badges are not drawn; the app's adapters hand out none. */
    class TabBadge {
    }

    /** Icons are not drawn; the app's adapters hand out none. */
    class TabIcon {
    }

    class TabTitle {
        final String content;
        final int textSize;
        final int selectedColor;
        final int normalColor;

        TabTitle(Builder builder) {
            content = builder.content;
            textSize = builder.textSize;
            selectedColor = builder.selectedColor;
            normalColor = builder.normalColor;
        }

        public static class Builder {
            private String content = "";
            private int textSize = 16;
            private int selectedColor = 0xFFFF4081;
            private int normalColor = 0xFF757575;

            public Builder setContent(String content) {
                this.content = content;
                return this;
            }

            /** In sp. */
            public Builder setTextSize(int textSize) {
                this.textSize = textSize;
                return this;
            }

            public Builder setTextColor(int selectedColor, int normalColor) {
                this.selectedColor = selectedColor;
                this.normalColor = normalColor;
                return this;
            }

            public TabTitle build() {
                return new TabTitle(this);
            }
        }
    }
}
